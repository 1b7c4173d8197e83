/*
 * Holds one leaderboard entry's name, score, time and difficulty, with plain getters and setters.
 */
package com.peltabex.book_author;

public class LeaderboardRecord {


	private String _name;
	private int _score;
	private int _time;
	private int _difficulty;
	
	/**
	 * The values " " and -999 mark an empty slot, as in the twenty-entry array that
	 * getLeaderboardRecords fills only as far as rows exist.
	 */
	public LeaderboardRecord()
	{
		_name = " ";
		_score = -999;
		_time = -999;
		_difficulty = -999;
		
	}
	
	public LeaderboardRecord(String name, int score, int time, int difficulty)
	{
		
		_name = name;
		_score = score;
		_time = time;
		_difficulty = difficulty;

		
	}
	
	public void setName(String name){
		this._name = name;
	}
	
	public String getName(){
		return this._name;
	}
	
	public void setScore(int score){
		this._score = score;
	}
	
	public int getScore(){
		return this._score;
	}
	
	public void setTime(int time){
		this._time = time;
	}
	
	public int getTime(){
		return this._time;
	}
	
	public void setDifficulty(int difficulty){
		this._difficulty = difficulty;
	}
	
	public int getDifficulty(){
		return this._difficulty;
	}
	

}
