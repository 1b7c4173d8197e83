/*
 * Runs the leaderboard store under Robolectric's application context. The tests check that rows
 * rank by score and then by time, that each difficulty keeps ten rows, where a new result would be
 * placed, and that a reset clears only one level. Each test adds rows through addLeaderboardScore
 * and reads them back with getLeaderboardRecords or getLeaderboardPosition.
 */
package com.peltabex.book_author;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardDBhandlerTest {

	/**
	 * JUnit makes a new test instance for each test method, so each test builds its own handler.
	 */
	LeaderboardDBhandler board = new LeaderboardDBhandler(RuntimeEnvironment.getApplication(), null, null, 1);

	/**
	 * Joins the trimmed names of a level's records in the order they are returned; for example
	 * "abcxxxxxxx" means a, b, c, then seven x rows.
	 */
	String names(int difficulty) {
		String s = "";
		for (LeaderboardRecord r : board.getLeaderboardRecords(difficulty)) {
			s += r.getName().trim();
		}
		return s;
	}

	@Test
	public void rowsRankByScoreThenTimeAndTheBestTenStayPerLevel() {
		// Here a and b tie on 50, and a's lower time of 20 puts it first; c's 40 comes next. Only
		// seven of the nine x rows fit into the ten places, and m on level 1 never shows on level
		// 0.
		board.addLeaderboardScore("b", 50, 30, 0);
		board.addLeaderboardScore("a", 50, 20, 0);
		board.addLeaderboardScore("c", 40, 5, 0);
		for (int i = 0; i < 9; i++) {
			board.addLeaderboardScore("x", 10, i, 0);
		}
		board.addLeaderboardScore("m", 1, 1, 1);
		assertEquals("abcxxxxxxx", names(0));
		assertEquals("m", names(1));
	}

	@Test
	public void aResultTakesThePlaceAfterEveryBetterOrEqualRow() {
		board.addLeaderboardScore("a", 50, 20, 0);
		board.addLeaderboardScore("b", 40, 30, 0);
		board.addLeaderboardScore("m", 99, 1, 1);
		// A score of 60 beats both rows, giving place 1. A 50 with time 21 comes after a's 50/20,
		// giving 2, and a 50 with time 19 comes before it, giving 1. A 40/30 equals b, so it comes
		// after b, giving 3. Level 1's 99 is not counted.
		assertEquals(1, board.getLeaderboardPosition(60, 99, 0));
		assertEquals(2, board.getLeaderboardPosition(50, 21, 0));
		assertEquals(1, board.getLeaderboardPosition(50, 19, 0));
		assertEquals(3, board.getLeaderboardPosition(40, 30, 0));
	}

	@Test
	public void aResetLeavesOtherLevelsAlone() {
		board.addLeaderboardScore("a", 50, 20, 0);
		board.addLeaderboardScore("m", 99, 1, 1);
		board.resetLeaderboard(0);
		assertEquals("", names(0));
		assertEquals("m", names(1));
	}
}
