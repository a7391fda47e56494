/*
 * Declares the services shared game code calls on the platform: sign-in, cloud saves of campaign
 * progress, leaderboards and achievements, ads, rating and social actions, money-pack and ad-free
 * purchases, and queries for money, level, scores and busy state; implementations decide how.
 */
package com.ralmeria.system;

public interface Resolver 
{

	public void LogOut();
	public void Login();
	public void saveCampaignToCloud(int level, int score);
	public void loadCampaignFromCloud();
	
	public int getScoresData();
	public void showSavedGames();





	
	

	public boolean getSignedIn();

	public void likeFacebook();
	
	public void rateGame();
	
	public boolean showGame();

	public boolean getAd();
	/**
	 * Written without public, yet every abstract interface method is public anyway.
	 */
	void setMoney(int money);
	public void consumeItem();

	public void submitScore(int score);
	public void displayLeaderboard();
	public float getScores();
	void displayInterstitial();

	
	
	public boolean getBusyState();

	public void saveAddedScore(int totalScore);

	public void testScreenChange(int screen);

	void setTrackerScreenName(String screen);

	public int getMoney();

	public int getLevel();

	public void showAchievements();
	void showAds(boolean show);

	public void buyMoney12000();

	public void buyAdsFree();
	public void unlockAchievement(String achievementId);

	public void buyMoney5000();

	public void buyMoney50000();

	public void buyMoney100000();

	public void buyMoney250000();

	boolean canSave();

}
