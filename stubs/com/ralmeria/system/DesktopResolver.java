package com.ralmeria.system;

/**
 * STAND-IN for the phone's platform services (sign-in, cloud save, leaderboards, ads, billing,
 * achievements, tracking), which are not part of this program. Nothing here reaches a server:
 * the player is never signed in, billing answers unpaid (the buy calls credit nothing), and the
 * other calls do nothing visible. getMoney gives back what setMoney stored.
 */
public class DesktopResolver implements Resolver {

	private int money;

	@Override
	public void LogOut() {
	}

	@Override
	public void Login() {
	}

	@Override
	public void saveCampaignToCloud(int level, int score) {
	}

	@Override
	public void loadCampaignFromCloud() {
	}

	@Override
	public int getScoresData() {
		return 0;
	}

	@Override
	public void showSavedGames() {
	}

	@Override
	public boolean getSignedIn() {
		return false;
	}

	@Override
	public void likeFacebook() {
	}

	@Override
	public void rateGame() {
	}

	@Override
	public boolean showGame() {
		return false;
	}

	@Override
	public boolean getAd() {
		return false;
	}

	@Override
	public void setMoney(int money) {
		this.money = money;
	}

	@Override
	public void consumeItem() {
	}

	@Override
	public void submitScore(int score) {
	}

	@Override
	public void displayLeaderboard() {
	}

	@Override
	public float getScores() {
		return 0;
	}

	@Override
	public void displayInterstitial() {
	}

	@Override
	public boolean getBusyState() {
		return false;
	}

	@Override
	public void saveAddedScore(int totalScore) {
	}

	@Override
	public void testScreenChange(int screen) {
	}

	@Override
	public void setTrackerScreenName(String screen) {
	}

	@Override
	public int getMoney() {
		return money;
	}

	@Override
	public int getLevel() {
		return 0;
	}

	@Override
	public void showAchievements() {
	}

	@Override
	public void showAds(boolean show) {
	}

	@Override
	public void buyMoney12000() {
	}

	@Override
	public void buyAdsFree() {
	}

	@Override
	public void unlockAchievement(String achievementId) {
	}

	@Override
	public void buyMoney5000() {
	}

	@Override
	public void buyMoney50000() {
	}

	@Override
	public void buyMoney100000() {
	}

	@Override
	public void buyMoney250000() {
	}

	@Override
	public boolean canSave() {
		return false;
	}
}
