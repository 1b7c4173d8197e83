/*
 * Keeps the current game settings, a name and a difficulty, as a single row in their own SQLite
 * database. onCreate seeds one default row with difficulty 0, setParameters replaces it, and
 * getParameters returns a cursor over it.
 */
package com.peltabex.book_author;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ParameterDBhandler extends SQLiteOpenHelper{

	private static final int DATABASE_VERSION = 26;
	private static final String DATABASE_NAME = "parameter.db";
	private static final String DATABASE_TABLE = "parameter";
	
	public ParameterDBhandler(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, DATABASE_NAME, factory, DATABASE_VERSION);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
		onCreate(db);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
		String CREATE_PARAMETER_TABLE = "CREATE TABLE parameter" + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, difficulty INTEGER)";
		
		db.execSQL(CREATE_PARAMETER_TABLE);
		ContentValues values = new ContentValues();
		values.put("difficulty", 0);
		values.put("name", "Brightfield");
		

		db.insert(DATABASE_TABLE, null, values);

	}


	
	/**
	 * The cursor is already on its first row and the database stays open, so the caller reads the
	 * columns directly and is left to close it.
	 */
	public Cursor getParameters()
	{
	

		SQLiteDatabase db = this.getWritableDatabase();
		
		String sql = "SELECT * FROM parameter";

		Cursor mCur = db.rawQuery(sql, null);
		
		mCur.moveToFirst();

		return mCur;
	}

	public void setParameters(String _name, int _difficulty)
	{

		
		ContentValues values = new ContentValues();
		SQLiteDatabase db = this.getWritableDatabase();
		
		// Deleting every row before the insert keeps the table at exactly one row, the latest
		// setting.
		db.delete(DATABASE_TABLE, null, null);

      values.put("name", _name);
      values.put("difficulty", _difficulty);
		db.insert(DATABASE_TABLE, null, values);
		
		db.close();
	}
	public int myGetVersion()
	{
		SQLiteDatabase db = this.getWritableDatabase();
	    // After the helper opens the file, this reads back the schema version it was opened with.
	    int ver = db.getVersion();
	    db.close();
	    return ver;
	}
}
