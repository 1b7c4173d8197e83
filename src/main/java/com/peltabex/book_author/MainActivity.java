/*
 * Runs a drag-and-drop matching game on one screen. Each round shows nine director boxes in a 3 x
 * 3 grid, ringed by eighteen film boxes, and the player drops each film on the director who owns
 * it; the instructions call these books and authors. onCreate loads three database tables into
 * arrays, restores the saved name and level, places boxes from screen fractions in setGrids and
 * deals a board with chooseFilmsDirectors. myOnTouch drives each drag, animateRightAnswer or
 * animateWrongAnswer plays the result, and their listeners call checkForDeadDirectors and
 * endRound, whose star animation deals the next round or shows the score panel. All state lives in
 * shared G-prefixed fields, and Ganimating gates touches while animations run.
 */
package com.peltabex.book_author;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.peltabex.book_author_free.R;

public class MainActivity extends Activity {
	
	private InterstitialAd interstitial;
	
	/**
	 * When true, awardStar calls displayInterstitial after every star animation, including the
	 * last round's.
	 */
	boolean liteVersion = true;
		
	//mHandler declaration...
	private Handler mHandler = new Handler();

	// menu buttons ------------------------
	String Guser="Alex";
	/**
	 * Blocks film drags while true. It starts true so the board dealt in onCreate can't be played.
	 * Start clears it, and so does the end of each answer or star animation. It is set again while
	 * the final score panel is up.
	 */
	boolean Ganimating = true;
	/**
	 * Leaderboard rank of the last finished game; getLeaderboard draws that row in white.
	 */
	int Gpos;
	
	// score ---------------------
	int GnGold =0;
	int GnSilver =0;
	int GnBronze=0;
	int GnRound=0;
	/**
	 * A game ends when a star animation finishes with GnRound at this count.
	 */
	int GnRoundsPerGame = 10;
	
	int Gdifficulty = 0;
		//  0= easy: match 6 films
		//  1= medium: match 12 films
		//  2= hard: match all 18 films
	int[] GquestionsPerDifficulty = {6,12,18};
		
	/**
	 * Correct matches and drops so far in the current round; the round ends when GroundQuestionNo
	 * reaches the level's entry in GquestionsPerDifficulty.
	 */
	int GroundScore;
	int GroundQuestionNo;
	// buttons --------------------------
	int[] GfilmBoxIds;
	/**
	 * True once a film has been dropped on a director, right or wrong, so it can't be dragged
	 * again; chooseFilmsDirectors resets all 18 each round.
	 */
	boolean[] GfilmSelected = new boolean[18];
	int[] GdirectorBoxIds;
	int GmotionId;
	/**
	 * Director slot highlighted under the drag, or a negative value for none.
	 */
	int GactiveDirector = -2;
	/**
	 * Director slot under the finger, -1 for none. It stays set through the answer animation,
	 * whose listeners read it, and is cleared when the film box's fade-in ends.
	 */
	int GdirectorI = -1;
	
	/**
	 * Slot of the film being dragged or animated; the animation listeners and
	 * checkForDeadDirectors read it after the drop.
	 */
	int GfilmI;
	
	/**
	 * Raw screen point where the current drag began, used to keep the grab offset while moving.
	 */
	int Gx0;
	int Gy0;
	
	double GscreenWidth;
	double GscreenHeight;
	
	/**
	 * Star views, one per round, and their pixel corners from setGrids.
	 */
	int []GstarIds;
	int[][]GstarGrid;
	
	Chronometer myChronometer;
	
	// image grid positions --------------------------
	int[][] GdirectorGrid;
	int[][] GfilmGrid;
	/**
	 * Board layout as fractions of screen width or height: gap between boxes, board width, board
	 * height and the header band above the board.
	 */
	double Ggap = 0.02;
	double Gwidth = 0.95;
	double Gheight = 0.7;
	double Gheader = 0.27;
	/**
	 * Box sizes as fractions of the screen, computed in setGrids and multiplied by the pixel size
	 * wherever a box is laid out.
	 */
	double GdirectorBoxHeight;
	double GdirectorBoxWidth;
	double GfilmBoxHeight;
	double GfilmBoxWidth;
	
	/**
	 * Last star number and the last right-answer translation and scale, written by awardStar and
	 * animateRightAnswer.
	 */
	int GtempInt;
	float Gtempf1;
	float Gtempf2;
	float Gtempf3;
	float Gtempf4;
	
	// db containers ---------------------------------
	int GnoMany1s;
	int GnoMany2s;
	int GnoMany1sMany2s;
	
	/**
	 * Names and ids of the first table (director side) and second table (film side), filled by
	 * readDatabase, with room for 500 and 1000 rows.
	 */
	String[] many1sStr = new String[500];
	int[] many1sId = new int[500];
	String [] many2sStr = new String[1000];
	int[] many2sId = new int[1000];
	/**
	 * Link rows: pair i ties first-table id many1smany2sId1[i] to second-table id
	 * many1smany2sId2[i]; chooseFilmsDirectors draws each board's films from these pairs.
	 */
	int[] many1smany2sId1 = new int[1000];
	int[] many1smany2sId2 = new int[1000];
	
	// problem --------------------------
	int[] GfilmIds = new int [18];  // sampled from db
	int[] GdirectorIds = new int [9];  // sampled from db
	/**
	 * Owning director id for each of the 18 film slots, parallel to GfilmIds.
	 */
	int[] GfilmDirectorIds  = new int [18];
	/**
	 * Director slot that owns the film being dragged; animateWrongAnswer slides the film there.
	 */
	int GanswerI;
	int [] GdirectorNoFilms = new int[9];  // 0 if no films left
	
	/**
	 * Titles and names for the current board, slot for slot with the id arrays.
	 */
	String[] GfilmStrs = new String [18];
	String[] GdirectorStrs = new String[9];
	String[] GfilmDirectorStrs = new String[18];
	
	/**
	 * Builds the screen before any play, and the order matters. The tables must be read before
	 * chooseFilmsDirectors deals a board. getParameters must run before the level button reads
	 * Gdifficulty. Screen metrics must be known before setGrids. setIds must fill the id arrays
	 * that the layout loops and chooseFilmsDirectors index. Each overlay panel is sized from
	 * screen fractions and then hidden. The first board is dealt here, but drags stay locked
	 * because Ganimating starts true and the start button reads Start.
	 */
	@SuppressWarnings("deprecation")

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main);
				
		// The interstitial is loaded here and again after every close, so an ad is usually ready
		// when displayInterstitial checks isLoaded after a round.
		interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitial.setAdListener(new AdListener(){
	    	
	    	public void onAdClosed(){
				// Setting the base to now plus the saved negative offset makes the chronometer
				// carry on from where displayInterstitial stopped it, while a game runs.
				myChronometer.setBase(SystemClock.elapsedRealtime()+timeWhenStopped);
				if (((Button)findViewById(R.id.start)).getText()=="Stop") {
					myChronometer.start();
				}
	    		// Requests the next ad as soon as one is dismissed.
	    		AdRequest adRequest = new AdRequest.Builder().build();
	    		interstitial.loadAd(adRequest);
	    	}
	    });
	    // Begin loading your interstitial.
	    interstitial.loadAd(adRequest);
		
		Gdisplay = (TextView)findViewById(R.id.gdisplay);
		
		Gdisplay.setTextSize(50);

		System.out.println("reading database");
		readDatabase();
		System.out.println("read database");
		getParameters();
		
		// Pixel width and height are kept as doubles because every size and margin below is a
		// fraction of them.
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		GscreenHeight = displaymetrics.heightPixels;
		GscreenWidth = displaymetrics.widthPixels;
		
		setGrids();

		setIds();
		
		
		System.out.println("choosing directors");
		chooseFilmsDirectors();	
		System.out.println("chose directors");
		
		// directors
		int i;
		// Director buttons take the size and corner from setGrids; on a 1280 x 720 screen each is
		// about 241 x 101 pixels, with text a thirtieth of the height.
		for (i=0; i<9; i++) {
			int directorId = GdirectorBoxIds[i];
			Button btn = (Button)findViewById(directorId);
			
			android.widget.RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
    	    		(int)Math.round(GdirectorBoxWidth*GscreenWidth), (int)Math.round(GdirectorBoxHeight*GscreenHeight));

			rlp.leftMargin = GdirectorGrid[i][0];
			rlp.topMargin = GdirectorGrid[i][1];
			
			
			btn.setLayoutParams(rlp);
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)GscreenHeight/30);
			btn.setTypeface(null,Typeface.BOLD);
		}
		
		// film boxes
		for (i=0; i<18; i++) {
			// Film boxes get their grid corner and one shared handler, myOnTouch, which finds the
			// touched slot from the view id. At 1280 x 720 each is about 195 x 72 pixels.
			int filmId = GfilmBoxIds[i];
			Button btn = (Button)findViewById(filmId);
			
			android.widget.RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
    	    		(int)Math.round(GfilmBoxWidth*GscreenWidth), (int)Math.round(GfilmBoxHeight*GscreenHeight));

			rlp.leftMargin = GfilmGrid[i][0];
			rlp.topMargin = GfilmGrid[i][1];
			
			
			btn.setLayoutParams(rlp);
			btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)GscreenHeight/35);
			btn.setTypeface(null,Typeface.BOLD);
			btn.setOnTouchListener(new View.OnTouchListener(){
		    	@Override
		        public boolean onTouch(View v, MotionEvent event) {
		            return myOnTouch(v,event);
		        }
		    });
		}
		
		////// Lite Version Message /////////////////////////////////////
// TEXT VIEW	
	    TextView tv = (TextView)findViewById(R.id.liteVersion);
    	
    	// The lite notice covers three quarters of the screen each way, leaving 0.125 of the width
    	// free on both sides; it starts hidden and hideStuff hides it again.
    	android.widget.RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
    		(int)Math.round(GscreenWidth*0.75), (int)Math.round(GscreenHeight*0.75));
    	rlp.leftMargin = (int)Math.round(GscreenWidth*0.125);
		rlp.topMargin = (int)Math.round(GscreenHeight*0.2);
		tv.setLayoutParams(rlp);
    	tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/20);
    	tv.setTypeface(null,Typeface.BOLD);
    	tv.setBackgroundResource(R.drawable.log_score);
    	
    	tv.setPadding((int)Math.round(GscreenWidth*0.035), (int)Math.round(GscreenHeight*0.08),
    		(int)Math.round(GscreenWidth*0.035), (int)Math.round(GscreenHeight*0.035));

		tv.setVisibility(View.INVISIBLE);
		
		// Only fills the notice text; its visibility is left as set above.
		makeLiteVersion();
// BTN		
		Button btn = (Button)findViewById(R.id.getFullVersion);
	    
	    // A quarter of the width wide with its left edge at 0.375, so it is centred: 0.375 + 0.25
	    // + 0.375 = 1.
	    rlp = new RelativeLayout.LayoutParams((int)Math.round(GscreenWidth/4),(int)Math.round(GscreenHeight/10));
	    
	    rlp.leftMargin = (int)Math.round(GscreenWidth*0.375);  
	    rlp.topMargin = (int)Math.round(GscreenHeight*0.7);  
	    btn.setLayoutParams(rlp);
	    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/20);
	    btn.setTypeface(null,Typeface.BOLD);
	    btn.setBackgroundResource(R.drawable.log_score_btn);
	    
// done ------------------------------------------------------------------------
		btn.setVisibility(View.INVISIBLE);
		
		btn.setOnTouchListener(new View.OnTouchListener(){
	    	@Override
	        public boolean onTouch(View v, MotionEvent event) {
	            return myOnTouchGetFullVersion(v,event);
	        }
	    });
		
		////// Log Score /////////////////////////////////////	
// TEXT VIEW	
		TextView tv1 = (TextView)findViewById(R.id.logScore);
	    	
	    // The end-of-game score panel uses the same 75 percent box as the lite notice; awardStar
	    // raises and shows it after the last round.
	    rlp = new RelativeLayout.LayoutParams((int)Math.round(GscreenWidth*0.75),(int)Math.round(GscreenHeight*0.75));
	    rlp.leftMargin = (int)Math.round(GscreenWidth*0.125);
		rlp.topMargin = (int)Math.round(GscreenHeight*0.2);
		tv1.setLayoutParams(rlp);
	    tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/15);
	    tv1.setTypeface(null,Typeface.BOLD);
	    tv1.setBackgroundResource(R.drawable.log_score);
// done ------------------------------------------------------------------------
		tv1.setVisibility(View.INVISIBLE);	
// TEXT VIEW	
		TextView tv2 = (TextView)findViewById(R.id.logScorePts);
	    	
	    // The total-points text is centred across the middle fifth of the width, from 0.4 to 0.6.
	    rlp = new RelativeLayout.LayoutParams((int)Math.round(GscreenWidth*0.2),(int)Math.round(GscreenHeight*0.2));
	    rlp.leftMargin = (int)Math.round(GscreenWidth*0.4);
		rlp.topMargin = (int)Math.round(GscreenHeight*0.2);
		tv2.setLayoutParams(rlp);
	    tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/15);
	    tv2.setTextColor(Color.RED);
	    tv2.setTypeface(null,Typeface.BOLD);
	    tv2.setGravity(Gravity.CENTER);
	    
// done ------------------------------------------------------------------------
		tv2.setVisibility(View.INVISIBLE);	
		////// Log Score /////////////////////////////////////	
		float toplsg = 0.35f;// for all images
	    
// image ---------------------------------------------------------------------------
	    ImageView iv = (ImageView)findViewById(R.id.logScoreGold);
		
    	// Gold, silver and bronze images share a top at 35 percent of the height and step across
    	// at 0.1, 0.345 and 0.57 of the width; each is a third of the screen, so they overlap.
    	rlp = new RelativeLayout.LayoutParams((int)Math.round(GscreenWidth/3),(int)Math.round(GscreenHeight/3));
	    rlp.leftMargin = (int)Math.round(GscreenWidth*0.1);
		rlp.topMargin = (int)Math.round(GscreenHeight*toplsg);
		iv.setLayoutParams(rlp);
		 
	    iv.setVisibility(View.INVISIBLE);
// image ------------------------------------------------------------------------------
	    iv = (ImageView)findViewById(R.id.logScoreSilver);
		
    	rlp = new RelativeLayout.LayoutParams((int)Math.round(GscreenWidth/3),(int)Math.round(GscreenHeight/3));
	    rlp.leftMargin = (int)Math.round(GscreenWidth*0.345);
		rlp.topMargin = (int)Math.round(GscreenHeight*toplsg);
		iv.setLayoutParams(rlp);
		 
	    iv.setVisibility(View.INVISIBLE);
// image ------------------------------------------------------------------------------
	    iv = (ImageView)findViewById(R.id.logScoreBronze);
		
    	rlp = new RelativeLayout.LayoutParams((int)Math.round(GscreenWidth/3),(int)Math.round(GscreenHeight/3));
	    rlp.leftMargin = (int)Math.round(GscreenWidth*0.57);
		rlp.topMargin = (int)Math.round(GscreenHeight*toplsg);
		iv.setLayoutParams(rlp);
// done ------------------------------------------------------------------------------		 
	    iv.setVisibility(View.INVISIBLE);
// pts -------------------------------------------------------------------------
// TEXT VIEW	
		tv2 = (TextView)findViewById(R.id.logScoreGoldPts);
		
    	// Each medal count uses its image's box but sits lower, at 0.35 x 1.06 = 0.371 of the
    	// height, centred over the image.
    	rlp = new RelativeLayout.LayoutParams((int)Math.round(GscreenWidth/3),(int)Math.round(GscreenHeight/3));
	    rlp.leftMargin = (int)Math.round(GscreenWidth*0.1);
		rlp.topMargin = (int)Math.round(GscreenHeight*toplsg*1.06);
		tv2.setLayoutParams(rlp);
	    tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/15);
	    tv2.setTypeface(null,Typeface.BOLD);
	    tv2.setTextColor(Color.RED);
	    tv2.setGravity(Gravity.CENTER);
	    
// done ------------------------------------------------------------------------
		tv2.setVisibility(View.INVISIBLE);	
		
// pts -------------------------------------------------------------------------
// TEXT VIEW	
		tv2 = (TextView)findViewById(R.id.logScoreSilverPts);
		
    	rlp = new RelativeLayout.LayoutParams((int)Math.round(GscreenWidth/3),(int)Math.round(GscreenHeight/3));
	    rlp.leftMargin = (int)Math.round(GscreenWidth*0.345);
		rlp.topMargin = (int)Math.round(GscreenHeight*toplsg*1.06);
		tv2.setLayoutParams(rlp);
	    tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/15);
	    tv2.setTypeface(null,Typeface.BOLD);
	    tv2.setTextColor(Color.RED);
	    tv2.setGravity(Gravity.CENTER);
// done ------------------------------------------------------------------------
		tv2.setVisibility(View.INVISIBLE);	
		
// pts -------------------------------------------------------------------------
// TEXT VIEW	
		tv2 = (TextView)findViewById(R.id.logScoreBronzePts);
		
    	rlp = new RelativeLayout.LayoutParams((int)Math.round(GscreenWidth/3),(int)Math.round(GscreenHeight/3));
	    rlp.leftMargin = (int)Math.round(GscreenWidth*0.57);
		rlp.topMargin = (int)Math.round(GscreenHeight*toplsg*1.06);
		tv2.setLayoutParams(rlp);
	    tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/15);
	    tv2.setTypeface(null,Typeface.BOLD);
	    tv2.setTextColor(Color.RED);
	    tv2.setGravity(Gravity.CENTER);
// done ------------------------------------------------------------------------
		tv2.setVisibility(View.INVISIBLE);	
		
		// edit text ---------------------------------------------------------------------------
		EditText edt = (EditText)findViewById(R.id.logScoreEdt);  
	   
		// Name entry and its button share a line at 75 percent of the height; awardStar shows them
		// only when the finished game ranks in the top twenty.
		rlp = new RelativeLayout.LayoutParams((int)Math.round(GscreenWidth/5),(int)Math.round(GscreenHeight/10));
		rlp.leftMargin = (int)Math.round(GscreenWidth*0.35);
	    rlp.topMargin = (int)Math.round(GscreenHeight*0.75);
	
	    edt.setLayoutParams(rlp);
	    edt.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/20);
	    edt.setTypeface(null,Typeface.BOLD);
	    
	    edt.setBackgroundResource(R.drawable.log_score_edt);
	    
// done ------------------------------------------------------------------------		
		edt.setVisibility(View.INVISIBLE);	
		
// BTN		
		btn = (Button)findViewById(R.id.logScoreBtn);
	    
	    rlp = new RelativeLayout.LayoutParams((int)Math.round(GscreenWidth/10),(int)Math.round(GscreenHeight/10));
	    
	    rlp.leftMargin = (int)Math.round(GscreenWidth*0.6);
	    rlp.topMargin = (int)Math.round(GscreenHeight*0.75);
	    btn.setLayoutParams(rlp);
	    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/20);
	    btn.setTypeface(null,Typeface.BOLD);
	    btn.setBackgroundResource(R.drawable.log_score_btn);
	    
// done ------------------------------------------------------------------------
		btn.setVisibility(View.INVISIBLE);		
			
		// Pressing it saves the score and shows the leaderboard; see myOnTouchLogScore.
		btn.setOnTouchListener(new View.OnTouchListener(){
	    	@Override
	        public boolean onTouch(View v, MotionEvent event) {
	            return myOnTouchLogScore(v,event);
	        }
	    });
	
// -------------------------------------------------------------------------------------------
		
		Button vv = (Button)findViewById(GmotionId);
		// The motion box is the one floating button that stands in for whichever film box is
		// dragged; myOnTouch copies the touched box's layout to it, so only text style is set
		// here.
		vv.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/35);
		vv.setTypeface(null,Typeface.BOLD);
// done ------------------------------------------------------------------------
		vv.setVisibility(View.INVISIBLE);
		
		// Ten stars, each a square a fourteenth of the width, at the slots computed in GstarGrid.
		for (i=0; i<10; i++) {
			ImageView image = (ImageView)findViewById(GstarIds[i]);
	    	rlp = new RelativeLayout.LayoutParams(
		    	    	(int)Math.round(GscreenWidth/14),(int)Math.round(GscreenWidth/14));
	    	rlp.leftMargin = GstarGrid[i][0];
		    rlp.topMargin = GstarGrid[i][1];
			image.setLayoutParams(rlp);
		}
		
// START BUTTON

		double x0 = 0.13;
	    	// Spacing for four menu buttons, each a sixth of the width, with margin x0 on both
	    	// sides. xdel = (1 - 0.26 - 0.667) / 3, about 0.024, puts the left edges at 0.130,
	    	// 0.321, 0.512 and 0.704, and the last ends at 0.870, mirroring the left margin.
	    	double xdel = (1-2*x0 - 2.0/3.0)/3;

		btn = (Button)findViewById(R.id.start);
		btn.setOnTouchListener(new View.OnTouchListener(){
	    	@Override
	        public boolean onTouch(View v, MotionEvent event) {
	            return myOnTouchStart(v,event);
	        }
	    });
	    rlp = new RelativeLayout.LayoutParams((int)Math.round(GscreenWidth/6),(int)Math.round(GscreenHeight/11));
	    rlp.leftMargin = (int)Math.round(GscreenWidth*x0);
	    rlp.topMargin = (int)Math.round(GscreenHeight/40);
	    btn.setLayoutParams(rlp);

	    btn.setText("Start");
	    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/20);
	    btn.setTypeface(null,Typeface.BOLD);

		// LEVEL BUTTON
	    btn = (Button)findViewById(R.id.level);
		btn.setOnTouchListener(new View.OnTouchListener(){
	    	@Override
	        public boolean onTouch(View v, MotionEvent event) {
	            return myOnTouchLevel(v,event);
	        }
	    });
	    rlp = new RelativeLayout.LayoutParams((int)Math.round(GscreenWidth/6),(int)Math.round(GscreenHeight/11));
	    rlp.leftMargin = (int)Math.round(GscreenWidth*x0 + 1.0*GscreenWidth*(1.0/6.0 + xdel));
	    rlp.topMargin = (int)Math.round(GscreenHeight/40);
	    btn.setLayoutParams(rlp);

	    // The label follows the level getParameters restored, so a saved level survives restarts.
	    if (Gdifficulty==0){
	    	btn.setText("Easy");
	    }
	    else if(Gdifficulty==1){
	    	btn.setText("Medium");
	    }
	    else if(Gdifficulty==2){
	    	btn.setText("Hard");
	    }
	    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/20);
	    btn.setTypeface(null,Typeface.BOLD);
	    
		// LEADER BUTTON
	    btn = (Button)findViewById(R.id.leaders);
		btn.setOnTouchListener(new View.OnTouchListener(){
	    	@Override
	        public boolean onTouch(View v, MotionEvent event) {
	            return myOnTouchLeaders(v,event);
	        }
	    });
	    
	    rlp = new RelativeLayout.LayoutParams((int)Math.round(GscreenWidth/6),(int)Math.round(GscreenHeight/11));
	    rlp.leftMargin = (int)Math.round(GscreenWidth*x0 + 2.0*GscreenWidth*(1.0/6.0 + xdel));
	    rlp.topMargin = (int)Math.round(GscreenHeight/40);
	    btn.setLayoutParams(rlp);

	    btn.setText("Leaders");
	    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/20);
	    btn.setTypeface(null,Typeface.BOLD);
	    
		// INFO BUTTON
	    btn = (Button)findViewById(R.id.info);
		
		btn.setOnTouchListener(new View.OnTouchListener(){
	    	@Override
	        public boolean onTouch(View v, MotionEvent event) {
	            return myOnTouchInfo(v,event);
	        }
	    });

	    rlp = new RelativeLayout.LayoutParams((int)Math.round(GscreenWidth/6),(int)Math.round(GscreenHeight/11));
	    rlp.leftMargin = (int)Math.round(GscreenWidth*x0 + 3.0*GscreenWidth*(1.0/6.0 + xdel));
	    rlp.topMargin = (int)Math.round(GscreenHeight/40);
	    btn.setLayoutParams(rlp);

	    btn.setText("Info");
	    btn.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/20);
	    btn.setTypeface(null,Typeface.BOLD);
// -------------------------------------------------------------------------------------------------
	    TableLayout tl = (TableLayout)findViewById(R.id.leaderboard);
	    
	    // The leaderboard and info tables share one box: 90 percent of the width, centred with
	    // 0.05 each side, and 80 percent of the height from 15 percent down.
	    rlp = new RelativeLayout.LayoutParams(
	    	    	(int)Math.round(GscreenWidth*0.9),(int)Math.round(GscreenHeight*0.8));
	    rlp.leftMargin = (int)Math.round(GscreenWidth*0.10/2);
	    rlp.topMargin = (int)Math.round(GscreenHeight*0.15);
	    
	    tl.setPadding((int)Math.round(GscreenWidth*0.025),(int)Math.round(GscreenWidth*0.025), 
	    		(int)Math.round(GscreenWidth*0.005),(int)Math.round(GscreenWidth*0.005));
	    
	    tl.setLayoutParams(rlp);
		tl.setVisibility(View.INVISIBLE);
// -------------------------------------------------------------------------------------------------
	    tl = (TableLayout)findViewById(R.id.displayInfo);
	    
	    rlp = new RelativeLayout.LayoutParams(
	    	  	(int)Math.round(GscreenWidth*0.9),(int)Math.round(GscreenHeight*0.8));
	    rlp.leftMargin = (int)Math.round(GscreenWidth*0.10/2);
	    rlp.topMargin = (int)Math.round(GscreenHeight*0.15);	    
	    tl.setPadding((int)Math.round(GscreenWidth*0.025),(int)Math.round(GscreenWidth*0.025), 
	    		(int)Math.round(GscreenWidth*0.005),(int)Math.round(GscreenWidth*0.005));	    
	    tl.setLayoutParams(rlp);
	    
		tl.setVisibility(View.INVISIBLE);
		// Adds the instruction rows once, at start-up; each call appends five more rows to the
		// table.
		makeDisplayInfo();
// -------------------------------------------------------------------------------------------------
		Chronometer ch = (Chronometer)findViewById(R.id.myChronometer);
		
	    // Centred timer: an eighth of the width wide with its left edge at 0.4375, leaving 0.4375
	    // on the right too.
	    rlp = new RelativeLayout.LayoutParams((int)Math.round(GscreenWidth/8),(int)Math.round(GscreenHeight/10));
	    rlp.leftMargin = (int)Math.round(GscreenWidth*(0.875/2));
	    rlp.topMargin = (int)Math.round(GscreenHeight*0.15);
	    
	    ch.setLayoutParams(rlp);
	    ch.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/20);
	    ch.setTypeface(null,Typeface.BOLD);
	    ch.setTextColor(Color.RED);
		
		myChronometer = (Chronometer)findViewById(R.id.myChronometer);
		
		// Raised above its siblings so it draws on top.
		myChronometer.bringToFront();
		
		
	}
	
	/**
	 * Opens the full version's store page through an ACTION_VIEW intent on a market URI, then
	 * returns false like the other handlers.
	 */
	public boolean myOnTouchGetFullVersion(View v, MotionEvent event) {
	  	Intent intent = new Intent(Intent.ACTION_VIEW);
	  	intent.setData(Uri.parse("market://details?id=com.peltabex.film_director"));
	  	startActivity(intent);	
	  	return false;
	}
	
	/**
	 * Fills the lite notice with the text saying which levels are locked.
	 */
	public void makeLiteVersion(){
		TextView tv = (TextView)findViewById(R.id.liteVersion);
		String st = "Medium and hard levels aren't available in the free version of Film-Director. " + 
				"Upgrade to the full version to unlock these levels. " + 
				
				"The medium level requires matching of 12 films and the hard level requires that all 18 films be matched";
		
		tv.setText(st);
		
	}
	
	/**
	 * Returning true lets the inflated menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	
	TextView Gdisplay;
	
// onTouch handler function ----------------------------------------------------------------------
	public boolean myOnTouchLogScore(View v, MotionEvent event) {
	  	// Logs the finished game. The score is 10 per gold, 7 per silver and 5 per bronze star: 6
	  	// gold, 3 silver and 1 bronze give 60 + 21 + 5 = 86. The typed name becomes Guser and is
	  	// saved with the level, so the next game offers it again. The time comes from the
	  	// chronometer text through time2Seconds, capped at 3600 seconds.
	  	if (event.getAction() == MotionEvent.ACTION_DOWN) {
	  		int score = GnGold*10 + GnSilver*7 + GnBronze*5;
	  		EditText edt = (EditText)findViewById(R.id.logScoreEdt);
	  		Guser = edt.getText().toString();
	  		setParameters(Guser,Gdifficulty);  
	  		String time = (String)myChronometer.getText();
	  		int timeSeconds = time2Seconds(time);
	  		// A new handler for each log, closed right after the insert.
	  		LeaderboardDBhandler lbdb = new LeaderboardDBhandler(this, null, null, 1);
	  		lbdb.addLeaderboardScore(Guser,score,timeSeconds, Gdifficulty);
	  		
	  		lbdb.close(); 
	  		// Hides the score panel and entry, then shows the leaderboard with row Gpos in white.
	  		// The info button becomes Reset because the leaderboard is open, and the greyed menu
	  		// buttons get their normal look back.
	  		hideStuff();
			getLeaderboard();
			Button btn = (Button)findViewById(R.id.info);
			btn.setText("Reset");
			
			btn = (Button)findViewById(R.id.leaders);
			btn.setBackgroundResource(R.drawable.menu);
			btn = (Button)findViewById(R.id.level);
			btn.setBackgroundResource(R.drawable.menu);
			btn = (Button)findViewById(R.id.info);
			btn.setBackgroundResource(R.drawable.menu);
		}
    	// Returning false leaves the event unconsumed, as every touch handler here does.
    	return false;
    }
	
	/**
	 * Restores the last saved name and level. The cursor is read without moving it, so the handler
	 * must return it already on a row; a null cursor keeps the field defaults.
	 */
	public void getParameters(){
		ParameterDBhandler pdb = new ParameterDBhandler(this, null, null, 1);
		Cursor mCur;
		mCur = pdb.getParameters();
		if(mCur!=null){
			Guser = mCur.getString(mCur.getColumnIndex("name"));
			Gdifficulty = mCur.getInt(mCur.getColumnIndex("difficulty"));
			mCur.close();
		}
		pdb.close();
	}
	/**
	 * Saves name and level through the parameter handler; called after each level change and each
	 * logged score.
	 */
	public void setParameters(String user, int difficulty){
		ParameterDBhandler pdb = new ParameterDBhandler(this, null, null, 1);
		pdb.setParameters(user, difficulty);
	}
	
	/**
	 * Turns chronometer text into seconds. Four characters are read as M:SS and five as MM:SS:
	 * 12:34 gives 12 x 60 + 34 = 754. Lengths other than 2, 4 and 5, such as an H:MM:SS reading,
	 * leave 0. The result is capped at 3600.
	 */
	public int time2Seconds(String s){
		int x = 0;
		
		if (s.length()==2){
			x = Integer.parseInt((s.substring(0, 1)));
			
		}
		else if (s.length()==4){
			x = Integer.parseInt(s.substring(0, 1))*60;
			x += Integer.parseInt(s.substring(2, 4));
		}
		else if (s.length()==5){
			x = Integer.parseInt(s.substring(0, 2))*60;
			x += Integer.parseInt(s.substring(3, 5));
		}
		if (x>3600){ x=3600;}
		return x;
	}
	/**
	 * Formats seconds as minutes and seconds for the leaderboard: 754 gives 12:34.
	 */
	public String seconds2Time(int x){
		String s = Integer.toString(x/60) + ":" + Integer.toString(x%60);
		return s;
	}
	/**
	 * Hides every overlay: the score panel with its medal images and counts, the name entry and
	 * its button, the leaderboard, the info table, and the lite notice with its button. Callers
	 * run it before showing one overlay, so only that one is up.
	 */
	public void hideStuff(){
		TextView tv = (TextView)findViewById(R.id.logScore);
		tv.setVisibility(View.INVISIBLE);
		
		TextView tv1 = (TextView)findViewById(R.id.logScorePts);
		tv1.setVisibility(View.INVISIBLE);
		
		// image ---------------------------------------------------------------------------
		ImageView iv = (ImageView)findViewById(R.id.logScoreGold);
		iv.setVisibility(View.INVISIBLE);
		iv = (ImageView)findViewById(R.id.logScoreSilver);
		iv.setVisibility(View.INVISIBLE);
		iv = (ImageView)findViewById(R.id.logScoreBronze);
	    iv.setVisibility(View.INVISIBLE);
		
		// pts -------------------------------------------------------------------------
		tv1 = (TextView)findViewById(R.id.logScoreGoldPts);
		tv1.setVisibility(View.INVISIBLE);
		
		tv1 = (TextView)findViewById(R.id.logScoreSilverPts);
		tv1.setVisibility(View.INVISIBLE);
		
		tv1 = (TextView)findViewById(R.id.logScoreBronzePts);
		tv1.setVisibility(View.INVISIBLE);
		
		// button -------------------------------------------------------------------------
		Button btn = (Button)findViewById(R.id.logScoreBtn);
		btn.setVisibility(View.INVISIBLE);
		
		EditText edt = (EditText)findViewById(R.id.logScoreEdt);
		edt.setVisibility(View.INVISIBLE);
		
		TableLayout tl = (TableLayout)findViewById(R.id.leaderboard);
		tl.setVisibility(View.INVISIBLE);
		
		tl = (TableLayout)findViewById(R.id.displayInfo);
		tl.setVisibility(View.INVISIBLE);
		
		TextView tv2 = (TextView)findViewById(R.id.liteVersion);
		tv2.setVisibility(View.INVISIBLE);
		
		btn = (Button)findViewById(R.id.getFullVersion);
		btn.setVisibility(View.INVISIBLE);
	}
	/**
	 * Start and Stop share this button and are told apart by its label. Starting resets the round
	 * and medal counters, clears Ganimating to unlock dragging, blanks the stars and deals round
	 * 1, since chooseFilmsDirectors raises GnRound from 0 to 1. It then zeroes and starts the
	 * timer and greys the menu buttons, whose handlers refuse to act while the label reads Stop.
	 * Stopping zeroes the timer and restores the menu look; myOnTouch then ignores drags because
	 * the label reads Start.
	 */
	public boolean myOnTouchStart(View v, MotionEvent event) {
	  	if (event.getAction() == MotionEvent.ACTION_DOWN) {
	  		Button btn = (Button)v;
	  		
	  		
	  		if (btn.getText()=="Start") {
	  			btn.setText("Stop");
	  			GnRound=0;GnGold=0;GnSilver=0;GnBronze=0;
	  			Ganimating = false;
	  			TextView tv = (TextView)findViewById(R.id.logScore);
	  			tv.setVisibility(View.INVISIBLE);
	  			
	  			for (int i=0; i<10; i++) {
	  				ImageView image = (ImageView)findViewById(GstarIds[i]);
	  				
	  				image.setImageResource(R.drawable.star1);
	  				
	  			}
	  			
	  			chooseFilmsDirectors();
	  			hideStuff();
	  			myChronometer.setBase(SystemClock.elapsedRealtime());
    			myChronometer.start();
	  			
	  		    btn = (Button)findViewById(R.id.leaders);
	  			btn.setBackgroundResource(R.drawable.menu_dead);

	  			btn = (Button)findViewById(R.id.level);
	  			btn.setBackgroundResource(R.drawable.menu_dead);
	  			
	  			btn = (Button)findViewById(R.id.info);
	  			btn.setBackgroundResource(R.drawable.menu_dead);
	  			
	  		}
	  		else {
	  			btn.setText("Start");
	  			myChronometer.stop();
	  			myChronometer.setBase(SystemClock.elapsedRealtime());
	  			
	  			btn = (Button)findViewById(R.id.leaders);
	  			btn.setBackgroundResource(R.drawable.menu);
	  			btn = (Button)findViewById(R.id.level);
	  			btn.setBackgroundResource(R.drawable.menu);
	  			btn = (Button)findViewById(R.id.info);
	  			btn.setBackgroundResource(R.drawable.menu);
	  		}
	  		// Whichever way the game toggled, an info button left as Reset by the leaderboard goes
	  		// back to Info.
	  		Button btn1 = (Button)findViewById(R.id.info);
	  		if(btn1.getText()=="Reset"){btn1.setText("Info");}
		}
    	return false;
    }
	public boolean myOnTouchLevel(View v, MotionEvent event) {
	  	// The level changes only while no game is running and the score panel is hidden. It
	  	// cycles 0, 1, 2, 0 and is saved at once. An open board is redrawn for the new level.
	  	if (event.getAction() == MotionEvent.ACTION_DOWN) {
	  		Button btnStart = (Button)findViewById(R.id.start);
	  		TextView tvLogScore = (TextView)findViewById(R.id.logScore);
	  		if (btnStart.getText()== "Start" && tvLogScore.getVisibility()==View.INVISIBLE) {
	  		Gdifficulty ++; Gdifficulty%=3;
	  		Button btn;
	  		btn = (Button)findViewById(R.id.level);

	  		switch(Gdifficulty) {
	  		 	case 0: btn.setText("Easy");
			 		break;
			 	case 1: btn.setText("Medium");
			 		break;
			 	case 2: btn.setText("Hard");
			 		break;
	  		}
	  		TableLayout tl = (TableLayout)findViewById(R.id.leaderboard);
	  		if (tl.getVisibility()==View.VISIBLE){getLeaderboard();} 
	  		setParameters(Guser, Gdifficulty);  
	  		
	  		}
		}
    	return false;
    }
	/**
	 * Toggles the leaderboard, only between games and while the score panel is hidden. While it is
	 * shown the info button reads Reset, which through myOnTouchInfo clears this level's scores;
	 * hiding it goes through hideStuff and restores Info.
	 */
	public boolean myOnTouchLeaders(View v, MotionEvent event) {
	  	if (event.getAction() == MotionEvent.ACTION_DOWN) {
	  	
	  		Button btnStart = (Button)findViewById(R.id.start);
	  		TextView tvLogScore = (TextView)findViewById(R.id.logScore);
	  		if (btnStart.getText()== "Start" && tvLogScore.getVisibility()==View.INVISIBLE) {
	  			Button btn = (Button)findViewById(R.id.info);
	  			
		  		TableLayout tl = (TableLayout)findViewById(R.id.leaderboard);
		  		if (tl.getVisibility()==View.INVISIBLE){
		  			getLeaderboard(); 
					btn.setText("Reset");
		 		}
		  		else {
		  			hideStuff();
		  			btn.setText("Info");
		  		}
	  		}	
	  		
		}
    	return false;
    }
	/**
	 * Acts only between games with the score panel hidden. With the label Reset it clears the
	 * current level's leaderboard and redraws it. With Info it toggles the instructions, hiding
	 * other overlays before showing them. The label isn't changed here, so the two branches never
	 * both run on one touch.
	 */
	public boolean myOnTouchInfo(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
		   	Button btnStart = (Button)findViewById(R.id.start);
		  	TextView tvLogScore = (TextView)findViewById(R.id.logScore);
		  	if (btnStart.getText()== "Start" && tvLogScore.getVisibility()==View.INVISIBLE) {
		  		Button btn = (Button)v;
		  		
		  		if (btn.getText()=="Reset"){
		  		LeaderboardDBhandler lbdb = new LeaderboardDBhandler(this, null, null, 1);
		  		lbdb.resetLeaderboard(Gdifficulty);
		  		getLeaderboard();
		  			
		  		}
		  		if (btn.getText()=="Info"){
		  			TableLayout tl = (TableLayout)findViewById(R.id.displayInfo);
		  			if(tl.getVisibility()==View.VISIBLE){
		  				tl.setVisibility(View.INVISIBLE);
		  			}
		  			else{
		  				hideStuff();
		  				tl.bringToFront();
			  			tl.setVisibility(View.VISIBLE);
		  			}
		  		}
		  	}
		}
    	return false;
    }
	
	/**
	 * Drag handler shared by all 18 film boxes. On down, the motion box takes the film's place. On
	 * move, it follows the finger and highlights the director under it. On up, it either commits a
	 * match or snaps back. Touches are ignored while Ganimating is set, which keeps GfilmI and
	 * GdirectorI fixed until the animation listeners have used them, and while Start reads Start,
	 * so no book moves once a game is stopped, even if an answer was still animating.
	 */
	public boolean myOnTouch(View v, MotionEvent event) {
		int i;
		
		if(Ganimating || ((Button)findViewById(R.id.start)).getText()=="Start"){return false;}
		  	
		// rlp carries the dragged position on moves; on down, vlp is replaced by the touched box's
		// own parameters so the motion box covers it exactly.
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
    	    		(int)Math.round(GfilmBoxWidth*GscreenWidth), (int)Math.round(GfilmBoxHeight*GscreenHeight));
		ViewGroup.LayoutParams vlp = new ViewGroup.LayoutParams(
				(int)Math.round(GfilmBoxWidth*GscreenWidth), (int)Math.round(GfilmBoxHeight*GscreenHeight));
			
		
		Button vv = (Button)findViewById(GmotionId);
	  	if (event.getAction() == MotionEvent.ACTION_DOWN) {
	  		int id = v.getId();
	  		GfilmI = -1;
	  		// Finds the touched film's slot, then GanswerI, the director slot that owns it.
	  		for (i=0; i<18; i++) {
	  			if (id==GfilmBoxIds[i]){GfilmI = i;}	
	  		}	
	  		for (i=0; i<9; i++) {
	  			if (GfilmDirectorIds[GfilmI]==GdirectorIds[i]){GanswerI = i;}	
	  		}	
	  		
	  		// A film already dropped can't be picked up again, and its box stays visible.
	  		if (GfilmSelected[GfilmI]==false){
		  		Gx0 = (int)event.getRawX();  // touch position when the drag starts
		  		Gy0 = (int)event.getRawY();
		  		vlp = v.getLayoutParams();
		  		vv.setText(GfilmStrs[GfilmI]);
		  		vv.setLayoutParams(vlp);
		  		vv.setBackgroundResource(R.drawable.pressed_film);
		  		vv.setVisibility(View.VISIBLE);
		  		vv.bringToFront();
			  	v.setVisibility(View.INVISIBLE); // the motion box stands in for the film box while dragging
		  	
	  		}
	  		// -2 marks no highlight; any negative value is treated as none below.
	  		GactiveDirector = -2;
	          	
	  	} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
	  		
	  		if (GfilmSelected[GfilmI] == false){  //can't move once the film has been matched
		  		// The box keeps its grab point. If the box's grid left is 100 and the touch began
		  		// at raw x 130, a finger at 400 puts the box at 400 - (130 - 100) = 370.
		  		rlp.leftMargin = (int)event.getRawX()-(Gx0 - GfilmGrid[GfilmI][0]);
		        rlp.topMargin = (int)event.getRawY()-(Gy0 - GfilmGrid[GfilmI][1]);
		        vv.setLayoutParams(rlp);
		  		
	  			// Hit-tests the finger, not the box, against the director grid. Columns use the
	  			// left edges of slots 0, 1 and 2 and rows the tops of slots 0, 3 and 6, so the
	  			// slot is row x 3 + column. Gaps between boxes leave GdirectorI at -1.
	  			GdirectorI = -1;
		  		if (event.getRawX()>GdirectorGrid[0][0] && event.getRawX()<GdirectorGrid[0][0]+GdirectorBoxWidth*GscreenWidth) {
		  			if (event.getRawY()>GdirectorGrid[0][1] && event.getRawY()<GdirectorGrid[0][1]+GdirectorBoxHeight*GscreenHeight) {
		  				GdirectorI = 0; }
		  			else if (event.getRawY()>GdirectorGrid[3][1] && event.getRawY()<GdirectorGrid[3][1]+GdirectorBoxHeight*GscreenHeight) {
		  				GdirectorI = 3; }
		  			else if (event.getRawY()>GdirectorGrid[6][1] && event.getRawY()<GdirectorGrid[6][1]+GdirectorBoxHeight*GscreenHeight) {
		  				GdirectorI = 6; }
		  		}
		  		else if (event.getRawX()>GdirectorGrid[1][0] && event.getRawX()<GdirectorGrid[1][0]+GdirectorBoxWidth*GscreenWidth) {
		  			if (event.getRawY()>GdirectorGrid[0][1] && event.getRawY()<GdirectorGrid[0][1]+GdirectorBoxHeight*GscreenHeight) {
		  				GdirectorI = 1; }
		  			else if (event.getRawY()>GdirectorGrid[3][1] && event.getRawY()<GdirectorGrid[3][1]+GdirectorBoxHeight*GscreenHeight) {
		  				GdirectorI = 4; }
		  			else if (event.getRawY()>GdirectorGrid[6][1] && event.getRawY()<GdirectorGrid[6][1]+GdirectorBoxHeight*GscreenHeight) {
		  				GdirectorI = 7; }
		  		}
		  		else if (event.getRawX()>GdirectorGrid[2][0] && event.getRawX()<GdirectorGrid[2][0]+GdirectorBoxWidth*GscreenWidth) {
		  			if (event.getRawY()>GdirectorGrid[0][1] && event.getRawY()<GdirectorGrid[0][1]+GdirectorBoxHeight*GscreenHeight) {
		  				GdirectorI = 2; }
		  			else if (event.getRawY()>GdirectorGrid[3][1] && event.getRawY()<GdirectorGrid[3][1]+GdirectorBoxHeight*GscreenHeight) {
		  				GdirectorI = 5; }
		  			else if (event.getRawY()>GdirectorGrid[6][1] && event.getRawY()<GdirectorGrid[6][1]+GdirectorBoxHeight*GscreenHeight) {
		  				GdirectorI = 8; }
		  		}
		  	
		  		// directors with no films left can't be matched
		  		if (GdirectorI>=0)
		  			if (GdirectorNoFilms[GdirectorI]==0){GdirectorI = -1;}
		  		
		  		// Highlight bookkeeping. Leaving all directors clears the old highlight and
		  		// restores the motion box look. Entering one from none lights it and the motion
		  		// box. Sliding straight from one director to another moves the highlight.
		  		if (GdirectorI==-1 & GactiveDirector>=0){
		  			Button button = (Button)findViewById(GdirectorBoxIds[GactiveDirector]);
		  			button.setBackgroundResource(R.drawable.normal_director);
		  			GactiveDirector = -2;
		  			vv.setBackgroundResource(R.drawable.pressed_film);
		  		}
		  		if (GdirectorI>=0 & GactiveDirector<0){
		  			GactiveDirector = GdirectorI;
		  			Button button = (Button)findViewById(GdirectorBoxIds[GactiveDirector]);
		  			button.setBackgroundResource(R.drawable.match_director);
		  			vv.setBackgroundResource(R.drawable.match_film);
		  		}
		  		else if (GdirectorI>=0 & GactiveDirector>=0 && GdirectorI!=GactiveDirector){
		  			Button button = (Button)findViewById(GdirectorBoxIds[GactiveDirector]);
		  			button.setBackgroundResource(R.drawable.normal_director);
		  			GactiveDirector = GdirectorI;
		  			Button button1 = (Button)findViewById(GdirectorBoxIds[GactiveDirector]);
		  			button1.setBackgroundResource(R.drawable.match_director);
		  		}
	  		}
	  	} else if (event.getAction() == MotionEvent.ACTION_UP) {
	  		// On a drop over a live director the film is marked used, so each film gets one try,
	  		// and the question count rises whether or not the match is right. The animation starts
	  		// from the release position, computed as on move. A drop anywhere else shows the film
	  		// box in place again and hides the motion box.
	  		if (GfilmSelected[GfilmI] == false){
		  		rlp.leftMargin = GfilmGrid[GfilmI][0];
		  		rlp.topMargin = GfilmGrid[GfilmI][1];
		  		if (GfilmI>=0 & GdirectorI>=0){
		  			GfilmSelected[GfilmI] = true;  // can only try once!
		  			
		  			GroundQuestionNo ++;
		  			if (GfilmDirectorIds[GfilmI]==GdirectorIds[GdirectorI]) {
		  				GroundScore ++;
		  				int xleftMargin = (int)event.getRawX()-(Gx0 - GfilmGrid[GfilmI][0]);
		  	            int xtopMargin = (int)event.getRawY()-(Gy0 - GfilmGrid[GfilmI][1]);
		  				animateRightAnswer(vv,xleftMargin, xtopMargin);
		                
		  			}
		  			else {
		  	            int xleftMargin = (int)event.getRawX()-(Gx0 - GfilmGrid[GfilmI][0]);
		  	            int xtopMargin = (int)event.getRawY()-(Gy0 - GfilmGrid[GfilmI][1]);
		  				animateWrongAnswer(vv,xleftMargin, xtopMargin);
		  			}
		  		
		  		} 
		  		else{
		  			v.setVisibility(View.VISIBLE);
		  			vv.setVisibility(View.INVISIBLE);
		  		}
	  	  } 
	  	  
	  }
  	
      return false;
    }
	
	/**
	 * Grades a round by the number missed, questions minus correct: 0 gives gold, 1 or 2 silver, 3
	 * or 4 bronze, 5 or more a fail star. On medium, 12 questions with 10 right miss 2, so silver.
	 * The star for round GnRound is then animated; only round 40 goes to awardStar2.
	 */
	private void endRound(){
		
		
		int starInd;
		if(GquestionsPerDifficulty[Gdifficulty]-GroundScore==0){
				starInd = 0;GnGold++;
		}
		else if(GquestionsPerDifficulty[Gdifficulty]-GroundScore<3){starInd = 1;GnSilver++;}
		else if(GquestionsPerDifficulty[Gdifficulty]-GroundScore<5){starInd = 2;GnBronze++;}
		else {starInd = 3;}
		if (GnRound==40) {
			awardStar2(GnRound,starInd);
		}
		else{
			awardStar(GnRound,starInd);
		}
		System.out.println("Display inter");
	}
	
	/**
	 * Finds the director slot of film GfilmI and lowers its remaining count. At 0 the box turns
	 * dead, and myOnTouch stops accepting drops on it. The scan needs that director among the
	 * nine, which chooseFilmsDirectors ensures by taking each film's owner from them.
	 */
	private void checkForDeadDirectors(){
		int i;
		// one film fewer for this film's director; mark the director dead when none are left
		i = -1;
		do{i++;}while(GfilmDirectorIds[GfilmI]!=GdirectorIds[i]);
		GdirectorNoFilms[i] --;
		if (GdirectorNoFilms[i]==0){
			Button btn = (Button)findViewById(GdirectorBoxIds[i]);
			btn.setBackgroundResource(R.drawable.dead_director);
		}
	}
	
	/**
	 * Builds the instructions as five bold, white, centred rows, text a twentieth of the screen
	 * height and side padding a twentieth of the width.
	 */
	private void makeDisplayInfo(){
	
		TableLayout tl = (TableLayout)findViewById(R.id.displayInfo);
		
		TextView tv1 = new TextView(this);
		TextView tv2 = new TextView(this);
		TextView tv3 = new TextView(this);
		TextView tv4 = new TextView(this);
		TextView tv5 = new TextView(this);
		tv1.setTypeface(Typeface.DEFAULT,Typeface.BOLD);
		tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/20);
		tv1.setTextColor(Color.WHITE);
		tv1.setPadding((int)GscreenWidth/20, (int)GscreenHeight/80, (int)GscreenWidth/20, (int)GscreenHeight/80);
		tv1.setGravity(Gravity.CENTER);
		
		tv2.setTypeface(null ,Typeface.BOLD);
		tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/20);
		tv2.setTextColor(Color.WHITE);
		tv2.setPadding((int)GscreenWidth/20, (int)GscreenHeight/80, (int)GscreenWidth/20, (int)GscreenHeight/80);
		tv2.setGravity(Gravity.CENTER);
		
		tv3.setTypeface(null ,Typeface.BOLD);
		tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)GscreenHeight/20);
		tv3.setTextColor(Color.WHITE);
		tv3.setPadding((int)GscreenWidth/20, (int)GscreenHeight/80, (int)GscreenWidth/20, (int)GscreenHeight/80);
		tv3.setGravity(Gravity.CENTER);
		
		tv4.setTypeface(null, Typeface.BOLD);
		tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)GscreenHeight/20);
		tv4.setTextColor(Color.WHITE);
		tv4.setPadding((int)GscreenWidth/20, (int)GscreenHeight/80, (int)GscreenWidth/20, (int)GscreenHeight/80);
		tv4.setGravity(Gravity.CENTER);
		
		tv5.setTypeface(null, Typeface.BOLD);
		tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)GscreenHeight/20);
		tv5.setTextColor(Color.WHITE);
		tv5.setPadding((int)GscreenWidth/20, (int)GscreenHeight/80, (int)GscreenWidth/20, (int)GscreenHeight/80);
		tv5.setGravity(Gravity.CENTER);
		
		
		
		String st1 = "Match the Books to the Authors, by dragging and dropping the boxes.";
		String st2 = "Set the 'Level' of difficulty. Easy to match 6 books, medium to match 12 books, and hard to match all 18 books.";
		String st3 = "Then, click start to play. Points are awarded for each of ten rounds: 10pts, 7pts or 5pts.";
		String st4 = "The top twenty scores for each level of difficulty may be logged on the leaderboard.";
		String st5 = "The free version contains adverts between rounds.";

		
		tv1.setText(st1);
		tv2.setText(st2);
		tv3.setText(st3);
		tv4.setText(st4);
		tv5.setText(st5);
		
		
		
		tl.addView(tv1);
		tl.addView(tv2);
		tl.addView(tv3);
		tl.addView(tv4);
		tl.addView(tv5);
		
	}
	
	/**
	 * Redraws the leaderboard for the current level. Twenty ranks are laid out in ten table rows
	 * of two halves: row j holds rank j + 1 on the left and rank j + 11 on the right. Ranks with a
	 * score of 0 show blank. Names over ten characters are cut to ten, and the rank equal to Gpos
	 * is drawn in white.
	 */
	private void getLeaderboard() {
		
		int i, j;
		String[] name = new String[20];
		int[] score = new int[20];
		int[] time = new int[20];
		String xname;
		TableLayout tl = (TableLayout)findViewById(R.id.leaderboard);
		tl.removeAllViews();

		LeaderboardDBhandler lbdb = new LeaderboardDBhandler(this, null, null, 1);
		LeaderboardRecord[] lbr;
		lbr = lbdb.getLeaderboardRecords(Gdifficulty); 
		
		// Reads twenty records from the handler's result for this level.
		for (i=0; i<20; i++) {
			name[i] = lbr[i].getName();
			score[i] = lbr[i].getScore();
			time[i] = lbr[i].getTime();
		}
		
		
		for (j=0; j<10; j++) {
			TableRow tr1 = new TableRow(this);
			
			TextView tv0 = new TextView(this);
			TextView tv00 = new TextView(this);
			TextView tv1 = new TextView(this);
			TextView tv2 = new TextView(this);
			TextView tv3 = new TextView(this);
			TextView tv4 = new TextView(this);
			TextView tv5 = new TextView(this);
			TextView tv6 = new TextView(this);
			
			tv0.setTypeface(null ,Typeface.BOLD);
			tv0.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/20);
			tv0.setTextColor(Color.RED);
			tv0.setPadding((int)GscreenWidth/200, 0, (int)GscreenWidth/200, 0);
			tv0.setGravity(Gravity.RIGHT);
			tv0.setTextColor(Color.YELLOW);

			tv00.setTypeface(null ,Typeface.BOLD);
			tv00.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/20);
			tv00.setTextColor(Color.RED);
			tv00.setPadding((int)GscreenWidth/30, 0, (int)GscreenWidth/200, 0);
			tv00.setGravity(Gravity.RIGHT);
			tv00.setTextColor(Color.YELLOW);
			
			tv1.setTypeface(null ,Typeface.BOLD);
			tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/20);
			tv1.setTextColor(Color.RED);
			tv1.setWidth((int)Math.round(GscreenHeight/3.4f));
			
			tv4.setTypeface(null ,Typeface.BOLD);
			tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/20);
			tv4.setTextColor(Color.RED);
			tv4.setWidth((int)Math.round(GscreenHeight/3.4f));
			
			tv2.setPadding((int)GscreenWidth/30, 0, (int)GscreenWidth/30, 0);
			
			tv2.setGravity(Gravity.RIGHT);
			tv5.setPadding((int)GscreenWidth/30, 0, (int)GscreenWidth/30, 0);
			tv5.setGravity(Gravity.RIGHT);
			
			tv3.setGravity(Gravity.RIGHT);
			tv6.setGravity(Gravity.RIGHT);
			tv2.setTypeface(null ,Typeface.BOLD);
			tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/20);
			tv2.setTextColor(Color.RED);  // score

			tv5.setTypeface(null ,Typeface.BOLD);
			tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)GscreenHeight/20);
			tv5.setTextColor(Color.RED);  // score

			tv3.setTypeface(null ,Typeface.BOLD);
			tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)GscreenHeight/20);
			tv3.setTextColor(Color.RED);  // timer

			tv6.setTypeface(null ,Typeface.BOLD);
			tv6.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)GscreenHeight/20);
			tv6.setTextColor(Color.RED);  // timer
			
		
			// show the newly logged score in white
			
			if (Gpos<=20) {
			
				// Gpos 1 to 10 lands in the left half of row Gpos - 1, 11 to 20 in the right half
				// of row Gpos - 11; Gpos 13 whitens the right half of row 2.
				if (j+1==Gpos) {
					tv1.setTextColor(Color.WHITE );
					tv2.setTextColor(Color.WHITE);
					tv3.setTextColor(Color.WHITE);
				}
				else if (j+11==Gpos){
					tv4.setTextColor(Color.WHITE);
					tv5.setTextColor(Color.WHITE);
					tv6.setTextColor(Color.WHITE);
				}
			}
			
			// names -------------------------------
			if (score[j]>0) {
				if (name[j].length() < 11) {
					xname = name[j];
				}
				else
					xname = name[j].substring(0,10);
				
				tv0.setText(Integer.toString(j+1) + ".");
				tv1.setText(xname);
				tv2.setText(Integer.toString(score[j]));
				tv3.setText(seconds2Time(time[j]));
			}
			else {
				tv0.setText(" ");
				tv1.setText(" ");
				tv2.setText(" ");
				tv3.setText(" ");
			}
			
			
			
			if (score[j+10]>0) {
				if (name[j+10].length() < 11) {
					xname = name[j+10];
				}
				else
					xname = name[j+10].substring(0,10);
				
				tv00.setText(Integer.toString(j+11) + ".");
				tv4.setText(xname);
				tv5.setText(Integer.toString(score[j+10]));
				tv6.setText(seconds2Time(time[j+10]));
			}
			else {
				tv00.setText(" ");
				tv4.setText(" ");
				tv5.setText(" ");
				tv6.setText(" ");
			}
				
			tr1.addView(tv0);
			tr1.addView(tv1);
			tr1.addView(tv2);
			tr1.addView(tv3);
			tr1.addView(tv00);
			tr1.addView(tv4);
			tr1.addView(tv5);
			tr1.addView(tv6);
			
			tl.addView(tr1);
			
		}
		tl.bringToFront();
		tl.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Copies three tables into the fixed arrays: first-table names and ids, second-table names and
	 * ids, and the id1 and id2 link pairs, recording each row count. Each do-while reads before
	 * moving, so each cursor must arrive on its first row. The arrays hold 500, 1000 and 1000
	 * rows.
	 */
	private void readDatabase(){
		
		TestAdapter mDbHelper = new TestAdapter(getBaseContext());
		
		// create db ----------------------------------------------------		
		System.out.println("creating database: in mainActivity");
		mDbHelper.createDatabase(); 

		// open db ----------------------------------------------------------------
		System.out.println("opened database: opening: in mainActivity");
		mDbHelper.open();
		System.out.println("Done opening: in mainActivity");
		
		Cursor c = mDbHelper.getTmany1();
		
		if (c != null){
			int i = 0;
			do {
				many1sStr[i] = c.getString(c.getColumnIndex("many1"));
				many1sId[i] = c.getInt(c.getColumnIndex("_id"));
				i++;
			}
			while (c.moveToNext());
			GnoMany1s = i;
	    }
		c = mDbHelper.getTmany2();
		
		if (c != null) {
			int i = 0;
			do {
				many2sStr[i] = c.getString(c.getColumnIndex("many2"));
				many2sId[i] = c.getInt(c.getColumnIndex("_id"));
				i++;
			}
			while (c.moveToNext());
			GnoMany2s = i;
	    }
		c = mDbHelper.getTmany1many2();
		
		if (c!=null) {
			int i = 0;
			do {
				many1smany2sId1[i] = c.getInt(c.getColumnIndex("id1"));
				many1smany2sId2[i] = c.getInt(c.getColumnIndex("id2"));
			
				i++;
			}
			while (c.moveToNext());
			GnoMany1sMany2s = i;
	    }
		c.close();
		mDbHelper.close();
	}
	
	/**
	 * Maps slot indices to layout ids: films 0 to 17, directors 0 to 8 in row-major order, the
	 * single motion box, and stars 0 to 9 for rounds 1 to 10.
	 */
	private void setIds(){

        GfilmBoxIds = new int[18]; 
        
        GfilmBoxIds[0] = R.id.filmBox1;
        GfilmBoxIds[1] = R.id.filmBox2;
        GfilmBoxIds[2] = R.id.filmBox3;
        GfilmBoxIds[3] = R.id.filmBox4;
        GfilmBoxIds[4] = R.id.filmBox5;

        GfilmBoxIds[5] = R.id.filmBox6;
        GfilmBoxIds[6] = R.id.filmBox7;
        GfilmBoxIds[7] = R.id.filmBox8;
        GfilmBoxIds[8] = R.id.filmBox9;
        GfilmBoxIds[9] = R.id.filmBox10;
        
        GfilmBoxIds[10] = R.id.filmBox11;
        GfilmBoxIds[11] = R.id.filmBox12;
        GfilmBoxIds[12] = R.id.filmBox13;
        GfilmBoxIds[13] = R.id.filmBox14;
        
        GfilmBoxIds[14] = R.id.filmBox15;
        GfilmBoxIds[15] = R.id.filmBox16;
        GfilmBoxIds[16] = R.id.filmBox17;
        GfilmBoxIds[17] = R.id.filmBox18;
       
        GdirectorBoxIds = new int[9];

        GdirectorBoxIds[0] = R.id.directorBox1;
        GdirectorBoxIds[1] = R.id.directorBox2;
        GdirectorBoxIds[2] = R.id.directorBox3;
        
        GdirectorBoxIds[3] = R.id.directorBox4;
        GdirectorBoxIds[4] = R.id.directorBox5;
        GdirectorBoxIds[5] = R.id.directorBox6;
        
        GdirectorBoxIds[6] = R.id.directorBox7;
        GdirectorBoxIds[7] = R.id.directorBox8;
        GdirectorBoxIds[8] = R.id.directorBox9;
        
        GmotionId = R.id.motionBox1;
        
        GstarIds = new int[10];
        
        GstarIds[0] = R.id.star1;
        GstarIds[1] = R.id.star2;
        GstarIds[2] = R.id.star3;
        
        GstarIds[3] = R.id.star4;
        GstarIds[4] = R.id.star5;
        GstarIds[5] = R.id.star6;
        
        GstarIds[6] = R.id.star7;
        GstarIds[7] = R.id.star8;
        GstarIds[8] = R.id.star9;
        GstarIds[9] = R.id.star10;
        
	}
	
	 /**
	  * Places everything as fractions of the screen, then stores pixel corners in GfilmGrid,
	  * GdirectorGrid and GstarGrid. Gwidth and Gheight bound the board, which starts Gheader down,
	  * and Ggap separates boxes. Film slots 0 to 4 form the top row, 5 to 9 the bottom, 10 to 13
	  * the left column and 14 to 17 the right.
	  */
	 private void setGrids(){
			int i, j;
			
			// film boxes: 5 across the top and bottom rows, 4 down each side
			GfilmBoxWidth = (Gwidth-4*Ggap)/5.7;
			// With the defaults the width is (0.95 - 0.08) / 5.7, about 0.153 of the screen, and
			// the height is (0.7 - 0.1) / 6 = 0.1.
			GfilmBoxHeight = (Gheight-5*Ggap)/6.0;
			
			// x0 centres the top and bottom rows: five boxes and four gaps span about 0.843,
			// leaving about 0.079 each side. y0 starts the side columns one box and one gap below
			// the top row, at 0.39 of the height.
			int x0 = (int)Math.round((1-(5*GfilmBoxWidth + 4*Ggap))/2.0*GscreenWidth) ; //Left adjustment
			int y0 = (int)Math.round((Gheader+GfilmBoxHeight+Ggap)*GscreenHeight); //Top adjustment
			
			GfilmGrid = new int[18][2]; 
			
			for (i=0; i<5; i++) {
				GfilmGrid[i][0] = (int)Math.round(i*(GfilmBoxWidth+Ggap)*GscreenWidth) + x0;
		       	GfilmGrid[i][1] = (int)Math.round(Gheader*GscreenHeight); 
			}
			for (i=5; i<10; i++) {
				GfilmGrid[i][0] = (int)Math.round((i-5)*(GfilmBoxWidth+Ggap)*GscreenWidth) + x0;
				// The bottom row ends exactly at the board's bottom edge, its top at 0.27 + 0.7 -
				// 0.1 = 0.87.
				GfilmGrid[i][1] =(int)Math.round((Gheader+Gheight-GfilmBoxHeight)*GscreenHeight);
			}
		       
			// Side columns sit flush with the board edges: left at 0.025 of the width, right at (1
			// + 0.95 - 2 x 0.153) / 2, about 0.822. Their tops step by 0.12 from 0.39, the last at
			// 0.75, ending before the bottom row.
			for (i=10; i<14; i++) {
				GfilmGrid[i][0] = (int)Math.round((1-Gwidth)/2*GscreenWidth);
				GfilmGrid[i][1] = (int)Math.round((i-10)*(GfilmBoxHeight+Ggap)*GscreenHeight) + y0;
			}
			for (i=14; i<18; i++) {
				GfilmGrid[i][0] = (int)Math.round((1 + Gwidth - 2*GfilmBoxWidth)/2*GscreenWidth);
				GfilmGrid[i][1] = (int)Math.round((i-14)*(GfilmBoxHeight+Ggap)*GscreenHeight) + y0;
			}
			
			// director boxes: a 3 x 3 grid inside the ring of film boxes
			GdirectorBoxWidth = (Gwidth- 2*GfilmBoxWidth - 4*Ggap)/3.0;
			GdirectorBoxHeight = (Gheight - 2*GfilmBoxHeight - 4*Ggap)/3.0;
			x0 = (int)Math.round((1-(3*GdirectorBoxWidth + 2*Ggap))/2.0*GscreenWidth) ; //Left adjustment
			y0 = (int)Math.round((Gheader+GfilmBoxHeight+Ggap)*GscreenHeight); //Top adjustment
			
			GdirectorGrid = new int[9][2]; 

			for (i=0; i<3; i++) {
				for (j=0; j<3; j++) {
					// Slot i x 3 + j is row i, column j; the hit test in myOnTouch relies on this
					// order.
					GdirectorGrid[i*3+j][0] = (int)Math.round(j*(GdirectorBoxWidth+Ggap)*GscreenWidth) + x0;
					GdirectorGrid[i*3+j][1] = (int)Math.round(i*(GdirectorBoxHeight+Ggap)*GscreenHeight) + y0;
				}
			}    
			
			// Stars are a fourteenth of the width apart. Rounds 1 to 5 take positions 1 to 5 and
			// rounds 6 to 10 positions 8 to 12, leaving 6 and 7 free around the timer, whose left
			// edge is at 0.4375. All share a top at 0.7 x 0.19 = 0.133 of the height.
			GstarGrid = new int[10][2];
			for (i=0; i<5; i++) {
				GstarGrid[i][0] = (i+1)*(int)Math.round(GscreenWidth/14.0);
				GstarGrid[i][1] = (int)Math.round(Gheight*GscreenHeight*0.19);
			}
			for (i=0; i<5; i++) {
				GstarGrid[i+5][0] = (i+8)*(int)Math.round(GscreenWidth/14.0);
				GstarGrid[i+5][1] = (int)Math.round(Gheight*GscreenHeight*0.19);
			}
			
	        
	    }
	 // picks i distinct random values from j0..jf
	 private int[] iFromjTok(int i, int j0, int jf){
		 int ii[];
		 int jj[] = new int[i];
		 int k; int m; int kk;
		 ii=new int[jf-j0+1];
		 
		 for (k=0; k<=jf-j0; k++) {
			 ii[k]=j0+k;
		 }
		 
		 // ii starts as the whole range. Each pick takes a random index among the jf - j0 + 2 - k
		 // values left, copies that value out and shifts the rest down over it, so nothing is
		 // picked twice. Picking 2 from 0..3: the first pick is from 4 values, say index 2 giving
		 // 2 and leaving 0, 1, 3; the second is from those 3. i must not exceed the range size.
		 for (k=1; k<=i; k++) { //for each member of [j]
			 kk = (int)Math.floor(Math.random()*(jf-j0+2-k));
			 jj[k-1] = ii[kk];
			 for (m=kk; m<jf-j0; m++) {
				 ii[m] = ii[m+1];
			 }
		 }
		 
		 return jj;
	 }
	 
	 /**
	  * Deals one round. It raises GnRound and clears the round counters, then draws nine distinct
	  * directors and gathers every link row they own, redrawing all nine until those rows number
	  * at least 18. Eighteen of the links fill the film slots, each with its owning director.
	  * Titles come from a scan of the second table's ids. Each director's film count is then
	  * tallied, and directors with none are marked dead. Buttons are relabelled and reset to
	  * normal backgrounds along the way.
	  */
	 private void chooseFilmsDirectors() {
		 int count = 0;
		 int i, j;
		 GnRound++;
		 GroundScore=0;
		 GroundQuestionNo = 0;
		 int[] allFilmsId;
		 String[] allFilmsDirectorStrs;
		 int[] allFilmsDirectorIds;
		 do {   // redraw the directors until they have at least 18 films between them
			 count = 0;
			 // Nine distinct indices into the first table; GnoMany1s must be at least nine.
			 int[] jj = iFromjTok(9,0,GnoMany1s-1);
			 
			 for (i=0; i<9; i++) {
				 GdirectorIds[i] = many1sId[jj[i]];
				 GdirectorStrs[i] = many1sStr[jj[i]];
		         Button btn = (Button)findViewById(GdirectorBoxIds[i]);
		         btn.setText(many1sStr[jj[i]]);
		         btn.setBackgroundResource(R.drawable.normal_director);
		         GdirectorNoFilms[i]=0;
			 }
			 
			 // Fresh buffers each try, holding every link of the drawn directors with its owner's
			 // id and name; count is their length. A film linked to two drawn directors appears
			 // once for each.
			 allFilmsId = new int[1000];
			 allFilmsDirectorStrs = new String[1000];
			 allFilmsDirectorIds = new int[1000];
			 for (i=0; i<GnoMany1sMany2s; i++) {
				 for (j=0; j<9; j++) {
					 if (many1smany2sId1[i] == GdirectorIds[j]) {
						 allFilmsId[count] = many1smany2sId2[i];
						 allFilmsDirectorStrs[count] = GdirectorStrs[j];
						 allFilmsDirectorIds[count] = GdirectorIds[j];
						 count++;
					 } 
				 }
			 }
		 } while (count<18);
		 
		 //  now randomly choose 18 films for these directors
		 int[] kk = iFromjTok(18,0,count-1);
		 
		 for (i=0; i<18; i++) {
			 GfilmIds[i] = allFilmsId[kk[i]];
			 GfilmDirectorStrs[i] = allFilmsDirectorStrs[kk[i]];
			 GfilmDirectorIds[i] = allFilmsDirectorIds[kk[i]];
			 GfilmSelected[i] = false;
		 }
		 
		 // replace film ids with film strings
		 for (i=0; i<18; i++) {
			 j=-1;
			 // Looks up each film's title by id, so every linked id must exist in the second
			 // table.
			 do{j++;}while(GfilmIds[i]!=many2sId[j]);
			 GfilmStrs[i]=many2sStr[j];
			 
	         Button btn = (Button)findViewById(GfilmBoxIds[i]);
	         btn.setText(GfilmStrs[i]);
	         btn.setBackgroundResource(R.drawable.normal_film);
		 }
		 
		 // Tallies how many of the 18 films each director owns; checkForDeadDirectors later counts
		 // these down.
		 for (i=0; i<18; i++) {
			 j=-1;
			 do{j++;}while(GfilmDirectorIds[i]!=GdirectorIds[j]);
			 GdirectorNoFilms[j]++;
		 }
		 
		 for (i=0; i<9; i++) {
			 if (GdirectorNoFilms[i]==0) {
				 Button btn = (Button)findViewById(GdirectorBoxIds[i]);
				 btn.setBackgroundResource(R.drawable.dead_director);
			}
		 }
		 
	 }
	 
	 /**
	  * Plays a correct drop on the motion box v. Over 500 ms it moves from the release point onto
	  * the chosen director while scaling to that box's size, then fades out over the next 500 ms.
	  * The set applies the translation before the scale, so the offset is scaled too; dividing by
	  * sx and sy makes the scaled box's corner land on the director's corner. Ganimating blocks
	  * new drags until the film box's fade-in ends.
	  */
	 public void animateRightAnswer(View v, int xleftMargin, int xtopMargin){
		    Ganimating = true;
		    
		    AnimationSet animation = new AnimationSet(true);
	        final View vv = v;
	        
	        float sx = (float)(GdirectorBoxWidth/GfilmBoxWidth);
	    	float sy = (float)(GdirectorBoxHeight/GfilmBoxHeight);
	    	
	    	float x0 = 0;
	    	float y0 = 0;
	    	float xf = GdirectorGrid[GdirectorI][0]-xleftMargin;
	    	float yf = GdirectorGrid[GdirectorI][1]-xtopMargin;
	    	xf=xf/sx;yf=yf/sy;
	    	
	    	// Copies of the end translation and scale kept in shared fields.
	    	Gtempf1 = xf;
	    	Gtempf2 = yf;
	    	Gtempf3 = sx;
	    	Gtempf4 = sy;
	    	
	    	TranslateAnimation tr1 = new TranslateAnimation(x0,xf,y0,yf);

	    	tr1.setDuration(500);
	    	tr1.setStartOffset(0);
	    	tr1.setFillEnabled(true);
	    	tr1.setFillBefore(false);
	    	tr1.setFillAfter(true);
	            
	    	// With no pivot given, the scale is about the view's top-left corner, so only that
	    	// corner needs to meet the director's.
	    	ScaleAnimation sc1 = new ScaleAnimation(1.0f,sx,1.0f,sy);
	    	sc1.setDuration(500);
	    	sc1.setStartOffset(0);
	    	sc1.setFillEnabled(true);
	    	sc1.setFillBefore(false);
	    	sc1.setFillAfter(true);
	    	
	    	AlphaAnimation al1 = new AlphaAnimation(1.0f,0.0f);
	    	al1.setDuration(500);
	    	al1.setStartOffset(500);
	    	al1.setFillEnabled(true);
	    	al1.setFillBefore(false);
	    	al1.setFillAfter(true);

	    	// Runs when the fade-out ends, about 1000 ms after the drop. Besides restoring the
	    	// boxes, it counts the film off its director and, after the level's last question,
	    	// ends the round at once while the film box's own 500 ms fade-in is still playing.
	    	al1.setAnimationListener(new Animation.AnimationListener()
	        {
	            public void onAnimationStart(Animation animation) {}
	            public void onAnimationRepeat(Animation animation) {}
	            public void onAnimationEnd(Animation animation)
	            {
	            
	            // restore the director box and fade the matched film box back in
	            Button button = (Button)findViewById(GdirectorBoxIds[GdirectorI]);
	            
	            button.setBackgroundResource(R.drawable.normal_director);
	             
	            Button btn = (Button)findViewById(GfilmBoxIds[GfilmI]);
	            btn.setBackgroundResource(R.drawable.selected_correct_film);
	 	        btn.setVisibility(View.VISIBLE);
	 	        AlphaAnimation al1 = new AlphaAnimation(0.0f,1.0f);
	 	        al1.setDuration(500);
	 	        al1.setStartOffset(0);
	 	        btn.startAnimation(al1);
	 	        
	 	        vv.setVisibility(View.INVISIBLE);
	            al1.setAnimationListener(new Animation.AnimationListener()
		        {
		            public void onAnimationStart(Animation animation) {}
		            public void onAnimationRepeat(Animation animation) {}
		            public void onAnimationEnd(Animation animation){
		            	Ganimating = false;
		            	GdirectorI=-1;
	    	          
		            	}
		            });

	            checkForDeadDirectors();
	            
		        if (GroundQuestionNo == GquestionsPerDifficulty[Gdifficulty]) {
	            	endRound();
	            }
	          }
	       });
	    	
	    	
	    	
	    	animation.addAnimation(tr1);
	    	animation.addAnimation(sc1);
	    	animation.addAnimation(al1);
	    	
	    	v.startAnimation(animation);
	  }
	  /**
	   * Plays a wrong drop in timed parts on the motion box. From 0 to 500 ms it moves and scales
	   * onto the chosen director as in animateRightAnswer, and when the scale ends its background
	   * turns to the wrong-film image. From 600 to 2100 ms it slides to the right director,
	   * GanswerI, and from 2100 to 3100 ms it fades out with an accelerating curve. The set is
	   * built with false, so each part keeps its own interpolator.
	   */
	  public void animateWrongAnswer(View v, int xleftMargin, int xtopMargin){
			Ganimating = true;
			AnimationSet animation = new AnimationSet(false);
	        final View vv = v; 
	        
	        int d1 = 500;
	        int d2 = 1500;
	        float sx = (float)(GdirectorBoxWidth/GfilmBoxWidth);
	    	float sy = (float)(GdirectorBoxHeight/GfilmBoxHeight);
	    	
	    	float x0 = 0;
	    	float y0 = 0;
	    	float xf = (GdirectorGrid[GdirectorI][0] - xleftMargin)/sx;
	    	float yf = (GdirectorGrid[GdirectorI][1] - xtopMargin)/sy;
	    	
	    	TranslateAnimation ta1 = new TranslateAnimation(x0,xf,y0,yf);

	    	ta1.setDuration(d1);
	    	ta1.setStartOffset(0);
	    	ta1.setFillAfter(true);
	    	
	    	ScaleAnimation sc1 = new ScaleAnimation(1.0f,sx,1.0f,sy);
	    	sc1.setDuration(d1);
	    	sc1.setStartOffset(0);
	    	sc1.setFillAfter(true);
	    	
	    	sc1.setAnimationListener(new Animation.AnimationListener()
	        {
	            public void onAnimationStart(Animation animation) {}
	            public void onAnimationRepeat(Animation animation) {}
	            public void onAnimationEnd(Animation animation){
	            	Button button = (Button)findViewById(GfilmBoxIds[GfilmI]);
	            	RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
        	    		(int)Math.round(GfilmBoxWidth*GscreenWidth), (int)Math.round(GfilmBoxHeight*GscreenHeight));
	        		rlp.leftMargin = GfilmGrid[GfilmI][0];
		            rlp.topMargin = GfilmGrid[GfilmI][1];
		            vv.setBackgroundResource(R.drawable.wrong_film_motion);
		            }
		        });
	    	
	    	// then slide from the chosen director to the right one
	    	float x00 = 0;
	    	float y00 = 0;
	    	// This slide follows the scale in the set, so it acts on the already scaled box and
	    	// needs no division. Its offset is the gap between the two directors' corners; one
	    	// column to the right is GdirectorBoxWidth + Ggap of the width.
	    	float xff = GdirectorGrid[GanswerI][0] - GdirectorGrid[GdirectorI][0];
	    	float yff = GdirectorGrid[GanswerI][1] - GdirectorGrid[GdirectorI][1];
	    	
	    	TranslateAnimation ta2 = new TranslateAnimation(x00,xff,y00,yff);
	    	ta2.setDuration(d2);
	    	ta2.setStartOffset(600);

	    	AlphaAnimation al1 = new AlphaAnimation(1.0f,0.0f);
	    	al1.setInterpolator(new AccelerateInterpolator());
	    	al1.setDuration(1000);
	    	al1.setStartOffset(2100);
	    	al1.setFillEnabled(true);
	    	al1.setFillBefore(false);
	    	al1.setFillAfter(true);



	    	// After the fade-out the chosen director is restored and the film box returns with the
	    	// wrong-film background. Only when its 500 ms fade-in ends are drags re-enabled, the
	    	// director counted off and the round ended if this was the last question.
	    	al1.setAnimationListener(new Animation.AnimationListener()
	        {
	            public void onAnimationStart(Animation animation) {}
	            public void onAnimationRepeat(Animation animation) {}
	            public void onAnimationEnd(Animation animation)
	            {
	            Button button = (Button)findViewById(GdirectorBoxIds[GdirectorI]);
	            button.setBackgroundResource(R.drawable.normal_director);
	            
	            
	            Button btn = (Button)findViewById(GfilmBoxIds[GfilmI]);
	            btn.setBackgroundResource(R.drawable.selected_wrong_film);
	 	        btn.setVisibility(View.VISIBLE);
	 	        AlphaAnimation al1 = new AlphaAnimation(0.0f,1.0f);
	 	        al1.setDuration(500);
	 	        al1.setStartOffset(0);
	 	        al1.setAnimationListener(new Animation.AnimationListener()
		        {
		            public void onAnimationStart(Animation animation) {}
		            public void onAnimationRepeat(Animation animation) {}
		            public void onAnimationEnd(Animation animation){
		            	Ganimating = false;
		            	GdirectorI=-1;
		            	checkForDeadDirectors();
		            	  
			            	if (GroundQuestionNo == GquestionsPerDifficulty[Gdifficulty]) {
			            		endRound();
			            	}
			            	
		            	}
		            });
	 	        btn.startAnimation(al1);
	 	        
	 	        vv.setVisibility(View.INVISIBLE);
	          }
	       });
	    	
	    	animation.addAnimation(ta1);
	    	animation.addAnimation(sc1);
	    	animation.addAnimation(ta2);
	    	animation.addAnimation(al1);
	    	
	    	v.startAnimation(animation);
	  }
	  
	  /**
	   * Animates the star for round starNo, slot starNo - 1, with the image for starInd: 0 gold, 1
	   * silver, 2 bronze, 3 fail. It fades in for 1000 ms at six times size, centred across the
	   * width and at 60 percent of the height. Over the next 1000 ms it shrinks and slides back
	   * into its own slot.
	   */
	  public void awardStar(final int starNo, int starInd){
			Ganimating = true;
			int dalpha = 1000;
			int dtrans = 1000;
			
			ImageView image = (ImageView)findViewById(GstarIds[starNo-1]);
			switch(starInd) {
			 	case 0: image.setImageResource(R.drawable.gold1);
			 	
				 	break;
				case 1: image.setImageResource(R.drawable.silver1);
					break;
				case 2: image.setImageResource(R.drawable.bronze1);
					break;
				case 3: image.setImageResource( R.drawable.fail1);
					break;
			}
			
			image.bringToFront();
			
			int imageWidth = image.getWidth();
			int imageHeight = image.getHeight();
			float scale0 = 6;
			float scalef = 1;
			
			// The translation is applied before the scale, so its start is divided by scale0. At
			// 1280 wide a 91-pixel star gives tx = 640 - 45.5 x 6 = 367, the left edge that
			// centres the enlarged star; (tx - xc) / 6, scaled back up by 6, lands the corner
			// there.
			float tx = (float)GscreenWidth/2-(float)imageWidth/2*scale0;
			float xc = image.getLeft();
			float ty = (1.2f*(float)GscreenHeight)/2-(float)imageHeight/2*scale0;
			float yc = image.getTop();
			float x0 = (tx-xc)/scale0;
			float y0 = (ty-yc)/scale0;
			
	    	float xf = 0;
	    	float yf = 0;
	    	GtempInt = starNo;
			
		    AnimationSet animation = new AnimationSet(true);
	
	    	AlphaAnimation al1 = new AlphaAnimation(0.0f,1.0f);
	    	al1.setDuration(dalpha);
	    	al1.setStartOffset(0);
	    	
	    	TranslateAnimation tr1 = new TranslateAnimation(x0,xf,y0,yf);
	    	tr1.setDuration(dtrans);
	    	tr1.setStartOffset(dalpha);
	    	
	    	ScaleAnimation sc1 = new ScaleAnimation(scale0,scalef,scale0,scalef);
	    	sc1.setDuration(dtrans);
	    	sc1.setStartOffset(dalpha);
	    	
	    	// When the shrink ends, the round counters are cleared. Before the last round the next
	    	// board is dealt after 750 ms. After it the timer stops, the button returns to Start
	    	// and the score panel shows the total and medal counts. Name entry appears only if the
	    	// rank is within twenty and the time text fits in five characters, the MM:SS form
	    	// time2Seconds can read. Ganimating stays set so the finished board can't be dragged.
	    	sc1.setAnimationListener(new Animation.AnimationListener()
	        {
	            public void onAnimationStart(Animation animation) {
	            	Ganimating = true;
	            }
	            public void onAnimationRepeat(Animation animation) {}
	            public void onAnimationEnd(Animation animation)
	            {
	  		        GroundScore=0;
	  		        GroundQuestionNo = 0;
	  		        Ganimating = false;
	    	        if(GnRound < GnRoundsPerGame){
	    	        	mHandler.postDelayed(new Runnable() {
	    	        		public void run() {
	    	        			chooseFilmsDirectors();
	    	        		}
	    	        	}, 750);
	    	        }
	    	        
	    	        else{
	    	        	
	    	        	myChronometer.stop();
	    	        	Button btn = (Button)findViewById(R.id.start);
	    	        	btn.setText("Start");
	    	        	
	    	        	String time = (String)myChronometer.getText();
	    	        	
	    	        	TextView tv1;
	    	        	tv1 = (TextView)findViewById(R.id.logScore);
	    	        	tv1.bringToFront();
	    	        	tv1.setVisibility(View.VISIBLE);
	    	        	
	    	        	tv1 = (TextView)findViewById(R.id.logScorePts);
	    	        	int score = GnGold*10 + GnSilver*7 + GnBronze*5;
	    	        	tv1.setText(Integer.toString(score)+" pts");
	    	        	tv1.bringToFront();
	    	        	tv1.setVisibility(View.VISIBLE);
	    	        	
	    	        	// image ---------------------------------------------------------------------------
	    	        	ImageView iv = (ImageView)findViewById(R.id.logScoreGold);
	    	        	
	    	        	iv.bringToFront();
	    	        	iv.setVisibility(View.VISIBLE);
	    	        	// pts -------------------------------------------------------------------------
	    	    		// TEXT VIEW	
	    	        	tv1 = (TextView)findViewById(R.id.logScoreGoldPts);
	    	        	tv1.setText(Integer.toString(GnGold));
	    	        	tv1.bringToFront();
	    	        	tv1.setVisibility(View.VISIBLE);
	    	    		
	    	    		// image ---------------------------------------------------------------------------
	    	        	iv = (ImageView)findViewById(R.id.logScoreSilver);
	    	    		
	    	        	iv.bringToFront();
	    	        	iv.setVisibility(View.VISIBLE);
	    	        	// pts -------------------------------------------------------------------------
	    	    		// TEXT VIEW	
	    	        	tv1 = (TextView)findViewById(R.id.logScoreSilverPts);
	    	        	tv1.setText(Integer.toString(GnSilver));
	    	        	tv1.bringToFront();
	    	        	tv1.setVisibility(View.VISIBLE);
	    	    		
	    	    		// image ---------------------------------------------------------------------------
	    	        	iv = (ImageView)findViewById(R.id.logScoreBronze);
	    	    		
	    	        	iv.bringToFront();
	    	        	iv.setVisibility(View.VISIBLE);
	    	        	// pts -------------------------------------------------------------------------
	    	    		// TEXT VIEW	
	    	        	tv1 = (TextView)findViewById(R.id.logScoreBronzePts);
	    	        	tv1.setText(Integer.toString(GnBronze));
	    	        	tv1.bringToFront();
	    	        	tv1.setVisibility(View.VISIBLE);
	    	        	
	    	        	// edit text -------------------------------------------------------------------
	    	        	EditText edt;
	    	        	
	    	        	Gpos = getLeaderboardPosition(score,time);
	    	        	if (Gpos<=20 & time.length()<=5){ //update the leaderboard..
	    	        		btn = (Button)findViewById(R.id.logScoreBtn);
	    	        		
	    	        		btn.bringToFront();
	    	        		btn.setVisibility(View.VISIBLE);
	    	        		
	    	        		edt = (EditText)findViewById(R.id.logScoreEdt);
	    	        		edt.setText(Guser);
	    	        		edt.bringToFront();
	    	        		edt.setVisibility(View.VISIBLE);
	  		        	}
	    	        	Ganimating = true;
	    	        }
	    	        if (liteVersion) {
	    	        	displayInterstitial();
	    	        }
	            	
	            }
	        });
	    	
	    	animation.addAnimation(al1);
	    	animation.addAnimation(tr1);
	    	animation.addAnimation(sc1);
	    	
	    	animation.setFillAfter(false);
	    	
	    	image.startAnimation(animation);
		}
	  /**
	   * The same star animation as awardStar, except the slide and shrink start 100000 ms in
	   * instead of 1000, the next board is dealt with no delay, and no interstitial follows.
	   */
	  public void awardStar2(final int starNo, int starInd){
			Ganimating = true;
			int dalpha = 1000;
			int dtrans = 1000;
			
			ImageView image = (ImageView)findViewById(GstarIds[starNo-1]);
			switch(starInd) {
			 	case 0: image.setImageResource(R.drawable.gold1);
				 	break;
				case 1: image.setImageResource(R.drawable.silver1);
					break;
				case 2: image.setImageResource(R.drawable.bronze1);
					break;
				case 3: image.setImageResource( R.drawable.fail1);
					break;
			}
			
			image.bringToFront();
			
			int imageWidth = image.getWidth();
			int imageHeight = image.getHeight();
			float scale0 = 6;
			float scalef = 1;
			
			float tx = (float)GscreenWidth/2-(float)imageWidth/2*scale0;
			float xc = image.getLeft();
			float ty = (1.2f*(float)GscreenHeight)/2-(float)imageHeight/2*scale0;
			float yc = image.getTop();
			float x0 = (tx-xc)/scale0;
			float y0 = (ty-yc)/scale0;
			
	    	float xf = 0;
	    	float yf = 0;
	    	GtempInt = starNo;
			
			
			
		    AnimationSet animation = new AnimationSet(true);
	
	    	AlphaAnimation al1 = new AlphaAnimation(0.0f,1.0f);
	    	al1.setDuration(dalpha);
	    	al1.setStartOffset(0);
	    	
	    	TranslateAnimation tr1 = new TranslateAnimation(x0,xf,y0,yf);
	    	tr1.setDuration(dtrans);
	    	tr1.setStartOffset(100000);
	    	
	    	ScaleAnimation sc1 = new ScaleAnimation(scale0,scalef,scale0,scalef);
	    	sc1.setDuration(dtrans);
	    	sc1.setStartOffset(100000);
	    	
	    	sc1.setAnimationListener(new Animation.AnimationListener()
	        {
	            public void onAnimationStart(Animation animation) {
	            	Ganimating = true;
	            }
	            public void onAnimationRepeat(Animation animation) {}
	            public void onAnimationEnd(Animation animation)
	            {
	  		        GroundScore=0;
	  		        GroundQuestionNo = 0;
	  		        Ganimating = false;
	    	        if(GnRound < GnRoundsPerGame){chooseFilmsDirectors();}
	    	        
	    	        else{
	    	        	
	    	        	myChronometer.stop();
	    	        	Button btn = (Button)findViewById(R.id.start);
	    	        	btn.setText("Start");
	    	        	
	    	        	String time = (String)myChronometer.getText();
	    	        	
	    	        	TextView tv1;
	    	        	tv1 = (TextView)findViewById(R.id.logScore);
	    	        	tv1.bringToFront();
	    	        	tv1.setVisibility(View.VISIBLE);
	    	        	
	    	        	tv1 = (TextView)findViewById(R.id.logScorePts);
	    	        	int score = GnGold*10 + GnSilver*7 + GnBronze*5;
	    	        	tv1.setText(Integer.toString(score)+" pts");
	    	        	tv1.bringToFront();
	    	        	tv1.setVisibility(View.VISIBLE);
	    	        	
	    	        	// image ---------------------------------------------------------------------------
	    	        	ImageView iv = (ImageView)findViewById(R.id.logScoreGold);
	    	        	
	    	        	iv.bringToFront();
	    	        	iv.setVisibility(View.VISIBLE);
	    	        	// pts -------------------------------------------------------------------------
	    	    		// TEXT VIEW	
	    	        	tv1 = (TextView)findViewById(R.id.logScoreGoldPts);
	    	        	tv1.setText(Integer.toString(GnGold));
	    	        	tv1.bringToFront();
	    	        	tv1.setVisibility(View.VISIBLE);
	    	    		
	    	    		// image ---------------------------------------------------------------------------
	    	        	iv = (ImageView)findViewById(R.id.logScoreSilver);
	    	    		
	    	        	iv.bringToFront();
	    	        	iv.setVisibility(View.VISIBLE);
	    	        	// pts -------------------------------------------------------------------------
	    	    		// TEXT VIEW	
	    	        	tv1 = (TextView)findViewById(R.id.logScoreSilverPts);
	    	        	tv1.setText(Integer.toString(GnSilver));
	    	        	tv1.bringToFront();
	    	        	tv1.setVisibility(View.VISIBLE);
	    	    		
	    	    		// image ---------------------------------------------------------------------------
	    	        	iv = (ImageView)findViewById(R.id.logScoreBronze);
	    	    		
	    	        	iv.bringToFront();
	    	        	iv.setVisibility(View.VISIBLE);
	    	        	// pts -------------------------------------------------------------------------
	    	    		// TEXT VIEW	
	    	        	tv1 = (TextView)findViewById(R.id.logScoreBronzePts);
	    	        	tv1.setText(Integer.toString(GnBronze));
	    	        	tv1.bringToFront();
	    	        	tv1.setVisibility(View.VISIBLE);
	    	        	
	    	        	// edit text -------------------------------------------------------------------
	    	        	EditText edt;
	    	        	
	    	        	Gpos = getLeaderboardPosition(score,time);
	    	        	if (Gpos<=20 & time.length()<=5){ //update the leaderboard..
	    	        		btn = (Button)findViewById(R.id.logScoreBtn);
	    	        		
	    	        		btn.bringToFront();
	    	        		btn.setVisibility(View.VISIBLE);
	    	        		
	    	        		edt = (EditText)findViewById(R.id.logScoreEdt);
	    	        		edt.setText(Guser);
	    	        		edt.bringToFront();
	    	        		edt.setVisibility(View.VISIBLE);
	  		        	}
	    	        	Ganimating = true;
	    	        }
	            	
	            }
	        });
	    	
	    	animation.addAnimation(al1);
	    	animation.addAnimation(tr1);
	    	animation.addAnimation(sc1);
	    	
	    	animation.setFillAfter(false);
	    	
	    	image.startAnimation(animation);
		}
	  /**
	   * Converts the final timer text to seconds and asks the leaderboard handler for this game's
	   * rank at the current level; callers treat ranks up to 20 as worth logging.
	   */
	  public int getLeaderboardPosition(int score, String time){
		  	int timeSeconds = time2Seconds(time);
		  	LeaderboardDBhandler lbdb = new LeaderboardDBhandler(this, null, null, 1);
		  	int pos = lbdb.getLeaderboardPosition(score,timeSeconds,Gdifficulty);
		  	return pos;
		  	 
		  }
	/**
	 * Shows the ad only if one has loaded; otherwise the timer keeps running. Before showing, the
	 * elapsed time is saved as the negative offset base minus now, -95000 ms after 95 seconds of
	 * play, and the timer is stopped; onAdClosed adds it to the new current time.
	 */
	public void displayInterstitial() {
		  if (interstitial.isLoaded()) {
		    timeWhenStopped = myChronometer.getBase() - SystemClock.elapsedRealtime();
	    	myChronometer.stop();
		    interstitial.show();
		  }
	  }
	/**
	 * Elapsed game time as a negative millisecond offset, written by displayInterstitial and read
	 * when the ad closes.
	 */
	long timeWhenStopped;
}
