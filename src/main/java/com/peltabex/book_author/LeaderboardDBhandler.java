/*
 * Stores game high scores in an SQLite table, separated by difficulty, and reads them back as
 * ranked arrays or as the rank of a new result. Every ranking puts the higher score first and uses
 * the lower time to break ties. addLeaderboardScore inserts a row and then trims that difficulty
 * to its best ten rows. getLeaderboardPosition computes where a result would land,
 * getLeaderboardRecords fills a fixed array of twenty records, and resetLeaderboard clears one
 * difficulty. Each method opens the database itself and closes it before returning.
 */
package com.peltabex.book_author;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LeaderboardDBhandler extends SQLiteOpenHelper{


	private static final int DATABASE_VERSION = 15;
	private static final String DATABASE_NAME = "leaderboard.db";
	private static final String DATABASE_TABLE = "leaderboard";
	
	/**
	 * The name and version arguments are ignored, and the fixed file name and version constant are
	 * passed to the helper instead.
	 */
	public LeaderboardDBhandler(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, DATABASE_NAME, factory, DATABASE_VERSION);

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
		String CREATE_LEADERBOARD_TABLE = "CREATE TABLE leaderboard" + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, score INTEGER, time INTEGER, difficulty INTEGER)";
		
		db.execSQL(CREATE_LEADERBOARD_TABLE);
		

		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Any version change drops the table and recreates it empty, so stored scores are
		// discarded rather than migrated.
		db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
		onCreate(db);
	}

	
	public void addLeaderboardScore(String name, int score, int time, int difficulty)
	{
		
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("score", score);
		values.put("time", time);
		values.put("difficulty", difficulty);

		
		SQLiteDatabase db = this.getWritableDatabase();
		db.insert(DATABASE_TABLE, null, values);

		
		// keep only the best 10 entries for this difficulty
		String sqlCom = "DELETE FROM leaderboard WHERE _id IN " +
						"(SELECT _id FROM leaderboard WHERE difficulty = " +
						Integer.toString(difficulty) +
						" ORDER BY score DESC, time ASC LIMIT 10, 10)";

		// LIMIT 10, 10 skips the ten best rows and selects up to the next ten, so with 12 rows for
		// a difficulty, the 11th and 12th ranked rows are deleted.
		db.execSQL(sqlCom);
		
		db.close();
	}
	
	public int getLeaderboardPosition(int score, int time, int difficulty)
	{
	

		SQLiteDatabase db = this.getWritableDatabase();
		
		String sql = "SELECT * FROM leaderboard WHERE difficulty=" + Integer.toString(difficulty);
		
		// The rank starts at 1 and goes up for each row with a higher score, or with an equal
		// score and a time no longer than the given one. For example, rows with 50, and with 40 at
		// time 30, put a result of 40 at time 35 in position 3.
		int pos = 1;
		db.beginTransaction();
		Cursor c;
		
		try
		{
		c = db.rawQuery(sql, null);
		db.setTransactionSuccessful();
		}
		finally
		{
			db.endTransaction();
		}

		if(c != null)
		{
			c.moveToFirst();
		int i = 0;
		while(!c.isAfterLast() && i < 20)
		{
		

		if(score < c.getInt(c.getColumnIndex("score")))
		{
			
			pos++;
		}
		else if(score == c.getInt(c.getColumnIndex("score")))
		{
			if (time >= c.getInt(c.getColumnIndex("time")))
			{
				pos++;
			}
		}
		
		
		
		i++;
		c.moveToNext();
		}
		
		}
		
		db.close();
		
		c.close();
		
		return pos;
	}
	
	
	public LeaderboardRecord[] getLeaderboardRecords(int difficulty)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		
		String sql = "SELECT * FROM leaderboard WHERE difficulty = " + 
				Integer.toString(difficulty) + " ORDER BY score DESC, time ASC";
		
		// Slots not filled from the cursor keep the default placeholder record, so callers always
		// get twenty entries.
		LeaderboardRecord[] lbr = new LeaderboardRecord[20];
		
		for(int i = 0; i < lbr.length; i++)
		{
			lbr[i] = new LeaderboardRecord();
		}
		
		Cursor c = db.rawQuery(sql, null);
		
		if (c!=null)
		{
				
				c.moveToFirst();
				
				int i = 0;
				while(!c.isAfterLast() && i < 20)
				{
					lbr[i].setName(c.getString(c.getColumnIndex("name")));
					lbr[i].setScore(c.getInt(c.getColumnIndex("score")));
					lbr[i].setTime(c.getInt(c.getColumnIndex("time")));
					lbr[i].setDifficulty(c.getInt(c.getColumnIndex("difficulty")));
					
					i++;
					c.moveToNext();
				}
		}
				
		
		c.close();
		
		db.close	();
		
		return lbr;
		
	}
	
	public void resetLeaderboard(int difficulty)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		
		String sql = "DELETE FROM leaderboard WHERE difficulty = " + 
				Integer.toString(difficulty);
		
		
		db.beginTransaction();
		
		try
		{
			db.execSQL(sql);
			db.setTransactionSuccessful();
			
		}
		
		finally
		{
			db.endTransaction();
		}
		
		db.close();
	}

	
	
}
