/*
 * Builds a SQLite question bank of authors, books and author-to-book links from a bundled text
 * asset, then hands out cursors over its three tables. createDatabase must run before open,
 * because open only opens an existing file and does so read-only. Each getT* call returns a cursor
 * already on its first row and records it, so close() can shut every cursor before the database. A
 * caller therefore uses the order createDatabase, open, any getT* calls, then close.
 */
package com.peltabex.book_author;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The question bank: authors (many1), books (many2) and the links between them (many1many2).
 * createDatabase builds it from assets/books.txt, one book a line as "title|author".
 */
public class TestAdapter {

	/**
	 * The file is looked up in the app's database directory, and whether it exists is the only
	 * test for building the bank.
	 */
	private static final String DATABASE_NAME = "books.db";
	private static final String BANK_FILE = "books.txt";

	private final Context mContext;
	private SQLiteDatabase mDb;
	/**
	 * Every cursor handed out by query is kept here so that close() can close it.
	 */
	private final ArrayList<Cursor> mCursors = new ArrayList<Cursor>();

	public TestAdapter(Context context) {
		mContext = context;
	}

	public TestAdapter createDatabase() {
		// An existing file is reused as it is, so edits to the asset only take effect when no
		// database file exists yet.
		if (mContext.getDatabasePath(DATABASE_NAME).exists()) {
			return this;
		}
		SQLiteDatabase db = mContext.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
		// The tables and every insert share one transaction; unless setTransactionSuccessful is
		// reached, endTransaction in the finally block rolls them all back.
		db.beginTransaction();
		try {
			db.execSQL("CREATE TABLE many1 (_id INTEGER PRIMARY KEY AUTOINCREMENT, many1 TEXT)");
			db.execSQL("CREATE TABLE many2 (_id INTEGER PRIMARY KEY AUTOINCREMENT, many2 TEXT)");
			// The link table has no key: it gets one row per book, pairing the author's _id with
			// the book's _id.
			db.execSQL("CREATE TABLE many1many2 (id1 INTEGER, id2 INTEGER)");
			BufferedReader in = new BufferedReader(
					new InputStreamReader(mContext.getAssets().open(BANK_FILE), "UTF-8"));
			// Maps an author name to its row id so that each distinct author is inserted once; for
			// example, lines "A|X" and "B|X" give one many1 row for X and two many2 rows both
			// linked to it.
			HashMap<String, Long> authorIds = new HashMap<String, Long>();
			String line;
			while ((line = in.readLine()) != null) {
				// The pipe is escaped because split takes a regex; book[0] is the title and
				// book[1] the author, and a repeated title line still inserts a new book row.
				String[] book = line.split("\\|");
				Long id1 = authorIds.get(book[1]);
				if (id1 == null) {
					ContentValues author = new ContentValues();
					author.put("many1", book[1]);
					id1 = db.insert("many1", null, author);
					authorIds.put(book[1], id1);
				}
				ContentValues title = new ContentValues();
				title.put("many2", book[0]);
				ContentValues link = new ContentValues();
				link.put("id1", id1);
				// The new book's _id, as returned by insert, goes straight into the link row.
				link.put("id2", db.insert("many2", null, title));
				db.insert("many1many2", null, link);
			}
			in.close();
			db.setTransactionSuccessful();
		} catch (IOException e) {
			// A read failure is rethrown unchecked; the transaction was not marked successful, so
			// nothing is kept.
			throw new RuntimeException(e);
		} finally {
			db.endTransaction();
			// This handle only builds the bank; queries go through the separate read-only handle
			// made by open().
			db.close();
		}
		return this;
	}

	public TestAdapter open() {
		// Opening fails if createDatabase has not produced the file.
		mDb = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DATABASE_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		return this;
	}

	public void close() {
		for (Cursor c : mCursors) {
			c.close();
		}
		mDb.close();
	}

	public Cursor getTmany1() {
		return query("SELECT _id, many1 FROM many1");
	}

	public Cursor getTmany2() {
		return query("SELECT _id, many2 FROM many2");
	}

	public Cursor getTmany1many2() {
		return query("SELECT id1, id2 FROM many1many2");
	}

	// readDatabase reads a row before it calls moveToNext, so each cursor comes back on its first row
	private Cursor query(String sql) {
		Cursor c = mDb.rawQuery(sql, null);
		c.moveToFirst();
		mCursors.add(c);
		return c;
	}
}
