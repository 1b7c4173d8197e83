/*
 * Plays MainActivity under Robolectric as a player would. Before each test the app is relaunched
 * through Launch.start; the tests then dispatch synthetic touches to buttons and boxes and advance
 * the main looper clock so that timed steps and the chronometer move on. Helpers find a book's
 * correct author by matching the activity's id arrays, and the assertions read the activity's
 * public fields, the resource ids that backgrounds and images were created from, and the two
 * databases.
 */
package com.peltabex.book_author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.android.internal.view.menu.MenuView;
import com.peltabex.book_author_free.R;

/** What a player does, each run through MainActivity as the manifest's launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	MainActivity a;

	@Before
	public void launch() throws Exception {
		a = (MainActivity) Launch.start();
	}

	// ---- touches, time and looks ----

	void touch(View v, int action, float x, float y) {
		// Robolectric's clock only moves when the looper is idled, so the down time and event time
		// stay equal.
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	void tap(int id) {
		// Only an ACTION_DOWN is sent, at (1,1) inside the view, so the buttons are expected to
		// react on the press alone.
		touch(a.findViewById(id), MotionEvent.ACTION_DOWN, 1, 1);
	}

	static float[] centre(View v) {
		// The centre comes from RelativeLayout margins and the fixed width and height, so it is in
		// board coordinates; for example, leftMargin 100 and width 60 give x 130. The cast fails
		// for any view not laid out by a RelativeLayout.
		RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) v.getLayoutParams();
		return new float[] {p.leftMargin + p.width / 2f, p.topMargin + p.height / 2f};
	}

	View book(int i) {
		return a.findViewById(a.GfilmBoxIds[i]);
	}

	View author(int i) {
		return a.findViewById(a.GdirectorBoxIds[i]);
	}

	/** The nine authors, then the eighteen books. */
	View box(int i) {
		// Indexes 0 to 8 are authors and 9 to 26 are books, so box(9) is book 0.
		return i < 9 ? author(i) : book(i - 9);
	}

	/** Down on the book, a move to the point, and the lift there. */
	void drag(int book, float[] to) {
		// All three events go to the book's own view; only their coordinates carry the path to the
		// target.
		float[] from = centre(book(book));
		touch(book(book), MotionEvent.ACTION_DOWN, from[0], from[1]);
		touch(book(book), MotionEvent.ACTION_MOVE, to[0], to[1]);
		touch(book(book), MotionEvent.ACTION_UP, to[0], to[1]);
	}

	int right(int book) {
		// Returns the board index of the author whose id equals the book's author id.
		for (int i = 0; i < 9; i++) {
			if (a.GdirectorIds[i] == a.GfilmDirectorIds[book]) {
				return i;
			}
		}
		throw new AssertionError("no author on the board for book " + book);
	}

	int wrong(int book) {
		for (int i = 0; i < 9; i++) {
			// Picks the first other author whose remaining count is above zero, because an author
			// at zero refuses drops (see anAuthorWithNoBooksLeft...) and would not make a wrong
			// answer.
			if (i != right(book) && a.GdirectorNoFilms[i] > 0) {
				return i;
			}
		}
		throw new AssertionError("no live wrong author for book " + book);
	}

	void answer(int book, boolean right) {
		drag(book, centre(author(right ? right(book) : wrong(book))));
		// Waits 1700 ms after a right drop and 4000 ms after a wrong one before the next drag.
		idle(right ? 1700 : 4000);
	}

	/** Answers the level's books, the first ones wrong; the star lands and the next board is drawn. */
	void playRound(int misses) {
		// The first misses books are answered wrong and the rest right; for example, misses 2 on a
		// six-question level gives books 0 and 1 wrong and books 2 to 5 right.
		for (int q = 0; q < a.GquestionsPerDifficulty[a.Gdifficulty]; q++) {
			answer(q, q >= misses);
		}
		// The extra 3000 ms lets the star land and the next board be drawn before the next round
		// starts.
		idle(3000);
	}

	void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static int look(View v) {
		// Robolectric records the resource id a drawable was created from, so looks are compared
		// by resource id.
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	static int image(View v) {
		return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
	}

	String text(int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	boolean shown(int id) {
		return a.findViewById(id).getVisibility() == View.VISIBLE;
	}

	TextView cell(int row, int column) {
		// Each TableLayout child is a TableRow, and column is the cell's child index within that
		// row.
		TableRow tr = (TableRow) ((TableLayout) a.findViewById(R.id.leaderboard)).getChildAt(row);
		return (TextView) tr.getChildAt(column);
	}

	/** The panel, and every view in it. */
	static void collect(View v, List<View> views) {
		views.add(v);
		// The walk is depth-first and adds each parent before its children.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			collect(((ViewGroup) v).getChildAt(i), views);
		}
	}

	/** The parent draws its children by Z, then in their order: each panel comes after every box. */
	void drawnAboveTheBoard(int... panels) {
		ViewGroup board = (ViewGroup) a.findViewById(R.id.myRelativeLayout1);
		for (int id : panels) {
			View panel = a.findViewById(id);
			// 27 is the nine author boxes plus the eighteen book boxes.
			for (int i = 0; i < 27; i++) {
				View box = box(i);
				// At equal Z the child index decides; a panel that is not a direct child of the
				// board has index -1 and fails.
				assertTrue(panel.getZ() > box.getZ()
						|| panel.getZ() == box.getZ() && board.indexOfChild(panel) > board.indexOfChild(box));
			}
		}
	}

	// ---- what a player does ----

	@Test
	public void launchDrawsABoardFromTheShippedBank() throws Exception {
		HashMap<String, String> bank = new HashMap<String, String>();
		// The asset is parsed here directly into a title-to-author map; a repeated title keeps its
		// last author.
		BufferedReader in = new BufferedReader(new InputStreamReader(a.getAssets().open("books.txt"), "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			bank.put(line.split("\\|")[0], line.split("\\|")[1]);
		}
		HashSet<String> authors = new HashSet<String>();
		for (int i = 0; i < 9; i++) {
			authors.add(((TextView) author(i)).getText().toString());
		}
		assertEquals(9, authors.size());
		HashSet<String> books = new HashSet<String>();
		for (int i = 0; i < 18; i++) {
			String title = ((TextView) book(i)).getText().toString();
			books.add(title);
			assertTrue(title, authors.contains(bank.get(title)));
			// Each book's correct author box must show the author the bank gives for that title.
			assertEquals(bank.get(title), ((TextView) author(right(i))).getText().toString());
		}
		assertEquals(18, books.size());
		int[] screen = new int[2];
		for (int i = 0; i < 27; i++) {
			View box = box(i);
			box.getLocationOnScreen(screen);
			// A box whose height differs from its requested height has been clipped by layout.
			assertEquals("box " + i + " is whole", box.getLayoutParams().height, box.getHeight());
			assertTrue("box " + i + " is on the screen", screen[1] + box.getHeight() <= a.GscreenHeight);
		}
		assertEquals("Start Easy Leaders Info",
				text(R.id.start) + " " + text(R.id.level) + " " + text(R.id.leaders) + " " + text(R.id.info));
		for (int id : new int[] {R.id.logScore, R.id.leaderboard, R.id.displayInfo, R.id.liteVersion,
				R.id.logScoreBtn, R.id.logScoreEdt, R.id.motionBox1}) {
			assertFalse(shown(id));
		}
	}

	@Test
	public void theBankGivesEveryNineAuthorsEighteenBooks() {
		// createDatabase comes first because open() is read-only and needs the file.
		TestAdapter bank = new TestAdapter(a).createDatabase().open();
		Cursor links = bank.getTmany1many2();
		HashMap<Integer, Integer> booksOf = new HashMap<Integer, Integer>();
		// A do-while is used because the adapter returns each cursor already on its first row; a
		// plain while(moveToNext) would skip that row.
		do {
			booksOf.merge(links.getInt(0), 1, Integer::sum);
		} while (links.moveToNext());
		// One link per book; the next check means every author has at least one link.
		assertEquals(bank.getTmany2().getCount(), links.getCount());
		assertEquals(bank.getTmany1().getCount(), booksOf.size());
		assertTrue(booksOf.size() >= 30);
		assertTrue(booksOf.values().stream().allMatch(n -> n >= 3));
		bank.close();
	}

	@Test
	public void optionsMenuInflates() {
		View decor = a.getWindow().getDecorView();
		// Menu key down and up through the decor view open the options menu, and idle(0) runs the
		// work that posts.
		decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		idle(0);
		List<View> opened = new ArrayList<View>();
		// The menu opens in its own window, so views are gathered from every window root except
		// the activity's.
		for (String window : WindowManagerGlobal.getInstance().getViewRootNames()) {
			View root = WindowManagerGlobal.getInstance().getRootView(window);
			if (root != decor) {
				collect(root, opened);
			}
		}
		List<String> items = new ArrayList<String>();
		for (View v : opened) {
			if (v instanceof MenuView.ItemView) {
				MenuItem item = ((MenuView.ItemView) v).getItemData();
				// Any item other than Settings is recorded as "another", so an extra item makes
				// the list comparison fail.
				items.add(item.getItemId() == R.id.action_settings ? item.getTitle().toString() : "another");
			}
		}
		assertEquals(List.of("Settings"), items);
	}

	@Test
	public void startAGame() {
		tap(R.id.leaders);
		// Fakes a previous game's gold count and gold star so the test can check that Start resets
		// both.
		a.GnGold = 3;
		((ImageView) a.findViewById(R.id.star1)).setImageResource(R.drawable.gold1);
		tap(R.id.start);
		assertEquals("Stop", text(R.id.start));
		assertEquals("Info", text(R.id.info));
		assertEquals(1, a.GnRound);
		assertEquals(0, a.GnGold);
		assertEquals(R.drawable.star1, image(a.findViewById(R.id.star1)));
		assertFalse(shown(R.id.leaderboard));
		for (int id : new int[] {R.id.leaders, R.id.level, R.id.info}) {
			assertEquals(R.drawable.menu_dead, look(a.findViewById(id)));
		}
		// After 3100 ms the chronometer shows 00:03.
		idle(3100);
		assertEquals("00:03", a.myChronometer.getText());
		answer(0, true);
		assertEquals(1, a.GroundScore);
	}

	@Test
	public void stopAGame() {
		tap(R.id.start);
		idle(2000);
		// The drop is not followed by an idle, so the game is stopped while its answer is still
		// pending.
		drag(0, centre(author(right(0))));
		tap(R.id.start);
		assertEquals("Start", text(R.id.start));
		String stopped = a.myChronometer.getText().toString();
		idle(3000);
		assertEquals(stopped, a.myChronometer.getText());
		for (int id : new int[] {R.id.leaders, R.id.level, R.id.info}) {
			assertEquals(R.drawable.menu, look(a.findViewById(id)));
		}
		drag(1, centre(author(right(1))));
		idle(1700);
		// The second drag after stopping is not counted, so the question number stays at 1.
		assertEquals("no book moves once the game is stopped", 1, a.GroundQuestionNo);
		assertFalse(shown(R.id.motionBox1));
	}

	@Test
	public void dragABookOntoItsAuthorAndOntoAnother() {
		tap(R.id.start);
		float[] from = centre(book(0));
		touch(book(0), MotionEvent.ACTION_DOWN, from[0], from[1]);
		float[] over = centre(author(right(0)));
		touch(book(0), MotionEvent.ACTION_MOVE, over[0], over[1]);
		// While the book hovers over its author, both the author and the moving box change look.
		assertEquals(R.drawable.match_director, look(author(right(0))));
		assertEquals(R.drawable.match_film, look(a.findViewById(R.id.motionBox1)));
		touch(book(0), MotionEvent.ACTION_UP, over[0], over[1]);
		idle(1700);
		assertEquals(1, a.GroundScore);
		assertEquals(R.drawable.selected_correct_film, look(book(0)));
		assertEquals(a.GdirectorNoFilms[right(0)] > 0 ? R.drawable.normal_director : R.drawable.dead_director,
				look(author(right(0))));

		answer(1, false);
		assertEquals(1, a.GroundScore);
		assertEquals(2, a.GroundQuestionNo);
		assertEquals(R.drawable.selected_wrong_film, look(book(1)));

		// Book 1 was already answered wrong, so a second drop on its right author is not counted.
		answer(1, true);
		assertEquals("one try a book", 2, a.GroundQuestionNo);
	}

	@Test
	public void aBookLiftedOutsideEveryAuthorGoesBack() {
		tap(R.id.start);
		// The point (1,1) lies outside every author box.
		drag(0, new float[] {1, 1});
		assertTrue(book(0).getVisibility() == View.VISIBLE);
		assertFalse(shown(R.id.motionBox1));
		assertEquals(0, a.GroundQuestionNo);
		answer(0, true);
		assertEquals(1, a.GroundScore);
	}

	@Test
	public void anAuthorWithNoBooksLeftIsDeadAndTakesNoDrop() {
		tap(R.id.start);
		int dead = right(0);
		int other = -1;
		for (int i = 0; i < 18; i++) {
			// Answers every book of the chosen author and remembers the first book of any other
			// author.
			if (right(i) == dead) {
				answer(i, true);
			}
			else if (other < 0) {
				other = i;
			}
		}
		assertEquals(R.drawable.dead_director, look(author(dead)));
		int answered = a.GroundQuestionNo;
		drag(other, centre(author(dead)));
		idle(3700);
		assertEquals(answered, a.GroundQuestionNo);
		assertTrue(book(other).getVisibility() == View.VISIBLE);
		assertEquals(R.drawable.dead_director, look(author(dead)));
	}

	@Test
	public void booksDoNotMoveBeforeStart() {
		drag(0, centre(author(right(0))));
		idle(3700);
		assertEquals(0, a.GroundQuestionNo);
		assertFalse(shown(R.id.motionBox1));
		assertEquals(R.drawable.normal_film, look(book(0)));
	}

	@Test
	public void aRoundEndsWithAStarAndTheNextBoard750msAfterItLands() {
		tap(R.id.start);
		for (int q = 0; q < 6; q++) {
			answer(q, true);
		}
		// Polls in 10 ms steps, for up to 5000 ms, until the question number returns to 0, which
		// marks the round's end; the timing below counts from there.
		for (int wait = 0; wait < 500 && a.GroundQuestionNo != 0; wait++) {
			idle(10);
		}
		assertEquals(R.drawable.gold1, image(a.findViewById(R.id.star1)));
		assertEquals(1, a.GnGold);
		String paused = a.myChronometer.getText().toString();
		// At 700 ms the board is still round 1; by 800 ms it is round 2.
		idle(700);
		assertEquals(1, a.GnRound);
		idle(100);
		assertEquals(2, a.GnRound);
		assertEquals(R.drawable.normal_film, look(book(0)));
		idle(2000);
		assertNotEquals("the clock runs again after the interstitial", paused, a.myChronometer.getText());
	}

	/** The medal for a round's misses: 0 gold, 1-2 silver, 3-4 bronze, 5 or more fail. */
	@Test
	public void aGameOfTenRoundsScoresItsMedals() {
		tap(R.id.start);
		// Rounds 1 to 6 give gold, silver, silver, bronze, bronze and fail, and rounds 7 to 10
		// give gold, for 5 gold, 2 silver and 2 bronze in all.
		int[] misses = {0, 1, 2, 3, 4, 5, 0, 0, 0, 0};
		int[] stars = {R.drawable.gold1, R.drawable.silver1, R.drawable.silver1, R.drawable.bronze1,
				R.drawable.bronze1, R.drawable.fail1};
		for (int round = 0; round < 10; round++) {
			playRound(misses[round]);
		}
		for (int i = 0; i < stars.length; i++) {
			assertEquals(stars[i], image(a.findViewById(a.GstarIds[i])));
		}
		assertEquals("Start", text(R.id.start));
		assertEquals("74 pts", text(R.id.logScorePts));
		assertEquals("5 2 2", text(R.id.logScoreGoldPts) + " " + text(R.id.logScoreSilverPts) + " "
				+ text(R.id.logScoreBronzePts));
		assertTrue(shown(R.id.logScore) && shown(R.id.logScoreBtn) && shown(R.id.logScoreEdt));
		drawnAboveTheBoard(R.id.logScore, R.id.logScorePts, R.id.logScoreGoldPts, R.id.logScoreEdt);
		// The name field starts with the name from the seeded parameter row.
		assertEquals("Brightfield", text(R.id.logScoreEdt));
		String stopped = a.myChronometer.getText().toString();
		idle(3000);
		assertEquals(stopped, a.myChronometer.getText());

		((EditText) a.findViewById(R.id.logScoreEdt)).setText("Zoe");
		tap(R.id.logScoreBtn);
		LeaderboardRecord row = new LeaderboardDBhandler(a, null, null, 1).getLeaderboardRecords(0)[0];
		// The stored time is in seconds, converted from the clock text shown when the game
		// stopped.
		assertEquals("Zoe 74 " + a.time2Seconds(stopped), row.getName() + " " + row.getScore() + " " + row.getTime());
		// Submitting also saves the name and level 0 as the single parameter row.
		assertEquals("1 Zoe 0", ParameterDBhandlerTest.read());
		assertTrue(shown(R.id.leaderboard));
		assertFalse(shown(R.id.logScore));
		assertEquals(Color.WHITE, cell(0, 1).getCurrentTextColor());
		assertEquals("Reset", text(R.id.info));
	}

	@Test
	public void leadersShowsTheLevelsBoardInTwoColumns() {
		LeaderboardDBhandler board = new LeaderboardDBhandler(a, null, null, 1);
		// Bo's 90 ranks above Christopher Robin's 80, and the level-1 row stays off the Easy
		// board.
		board.addLeaderboardScore("Christopher Robin", 80, 65, 0);
		board.addLeaderboardScore("Bo", 90, 100, 0);
		board.addLeaderboardScore("Other level", 99, 10, 1);
		tap(R.id.leaders);
		assertTrue(shown(R.id.leaderboard));
		drawnAboveTheBoard(R.id.leaderboard);
		assertEquals("Reset", text(R.id.info));
		assertEquals(10, ((TableLayout) a.findViewById(R.id.leaderboard)).getChildCount());
		// A row shows place, name, score and m:ss time, and seconds are not zero-padded: 100 s
		// gives "1:40" and 65 s gives "1:5". The name is cut to ten characters.
		assertEquals("1. Bo 90 1:40", row(0, 0));
		assertEquals("2. Christophe 80 1:5", row(1, 0));
		// Columns 4 to 7 hold the second column of places, which is empty with only two records.
		assertEquals("empty places show blank", "", row(2, 0).trim() + row(0, 4).trim());
		tap(R.id.leaders);
		assertFalse(shown(R.id.leaderboard));
		assertEquals("Info", text(R.id.info));
	}

	String row(int row, int column) {
		String s = "";
		// Joins four cells, starting at the given column, with single spaces.
		for (int c = column; c < column + 4; c++) {
			s += (c > column ? " " : "") + cell(row, c).getText();
		}
		return s;
	}

	@Test
	public void resetDeletesOnlyTheCurrentLevelsBoard() {
		LeaderboardDBhandler board = new LeaderboardDBhandler(a, null, null, 1);
		board.addLeaderboardScore("Easy", 80, 65, 0);
		board.addLeaderboardScore("Medium", 90, 100, 1);
		tap(R.id.leaders);
		tap(R.id.info);
		assertEquals(" ", cell(0, 1).getText().toString());
		// After the reset, level 0's first record comes back with score -999, and level 1 still
		// holds its row.
		assertEquals(-999, board.getLeaderboardRecords(0)[0].getScore());
		assertEquals("Medium", board.getLeaderboardRecords(1)[0].getName());
	}

	@Test
	public void infoTogglesTheHelpPanel() {
		tap(R.id.info);
		assertTrue(shown(R.id.displayInfo));
		drawnAboveTheBoard(R.id.displayInfo);
		assertEquals(5, ((TableLayout) a.findViewById(R.id.displayInfo)).getChildCount());
		tap(R.id.info);
		assertFalse(shown(R.id.displayInfo));
	}

	@Test
	public void levelCyclesIsSavedAndRedrawsAnOpenBoard() throws Exception {
		new LeaderboardDBhandler(a, null, null, 1).addLeaderboardScore("Medium", 90, 100, 1);
		tap(R.id.leaders);
		// Easy becomes Medium, and the open board is redrawn with Medium's row.
		tap(R.id.level);
		assertEquals("Medium", text(R.id.level));
		assertEquals("Medium", cell(0, 1).getText().toString());
		tap(R.id.level);
		// Two more taps bring the level back to Easy, so there are three levels in a cycle.
		tap(R.id.level);
		assertEquals("Easy", text(R.id.level));
		tap(R.id.level);
		// The relaunched activity shows Medium, so the level was saved.
		a = (MainActivity) Launch.start();
		assertEquals("Medium", text(R.id.level));
		assertEquals(1, a.Gdifficulty);
	}

	@Test
	public void levelLeadersAndInfoDoNothingDuringAGame() {
		tap(R.id.start);
		tap(R.id.level);
		tap(R.id.leaders);
		tap(R.id.info);
		assertEquals("Easy", text(R.id.level));
		assertFalse(shown(R.id.leaderboard));
		assertFalse(shown(R.id.displayInfo));
		assertEquals("Info", text(R.id.info));
	}

	@Test
	public void getFullVersionOpensTheStore() {
		tap(R.id.getFullVersion);
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://details?id=com.peltabex.film_director"), intent.getData());
	}

	@Test
	public void time2SecondsReadsTheClock() {
		// The clock text is read as minutes times 60 plus seconds: 1:05 gives 65 and 12:34 gives
		// 754. 99:59 comes back as 3600 where the same sum gives 5999, and text with three parts
		// gives 0.
		assertEquals(65, a.time2Seconds("1:05"));
		assertEquals(754, a.time2Seconds("12:34"));
		assertEquals(3600, a.time2Seconds("99:59"));
		assertEquals("another length counts as 0", 0, a.time2Seconds("1:00:00"));
	}
}
