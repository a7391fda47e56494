/*
 * Holds one player's progress and settings in memory and copies them to and from a libGDX
 * Preferences store under fixed keys. init reads each key with a default, save writes the same
 * keys back, and reset clears memory only, so a change lasts only after save and a flush of the
 * store by the caller. Campaign level, score and finished flag, and the account id, live only in
 * memory: init and save neither read nor write them. deserialize rebuilds a profile from JSON
 * bytes, and selectConflictedProfile ranks two profiles by level, then by summed score.
 */
package com.ralmeria.system;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Json;

import java.nio.charset.StandardCharsets;

public class LevelManager 
{
		//Definicoes cloudsave
		private static final String CKSUM = "profile_id";
		/**
		 * Key whose long value init loads into ckSumV; isCkSumValid accepts only the value 1, and
		 * save never writes it back.
		 */
		private static final String CKSUMV = "profile_id_v";
		private static final long ckVersion = 1;
		//variablers
		private static final String currentLvlStr = "level";
		private static final String currentLiked = "liked";	
		private static final String currentBlocked = "blocked";
		private static final String currentScoresStr = "score";
		private static final String currentMoneyStr = "money";
		private static final String currentP1Str = "power1";
		private static final String currentP2Str = "power2";
		private static final String currentP3Str = "power3";
		private static final String currentP4Str = "power4";
		private static final String soundOnStr = "soundOn";
		private static final String musicOnStr = "musicOn";
		private static final String ratedStr = "rated";
		private static final String currentTime = "time";
		private static final String currentAzuis = "azuis";
		private static final String currentVerdes = "verdes";
		private static final String currentAmarelos = "amarelos";
		private static final String currentVermelhos = "vermelhos";
		private static final String currentRosas = "rosas";
		private static final String currentLuzes = "luzes";
		private static final String currentPretos = "pretos";
		private static final String currentBlocos = "blocos";
		//Blocos do user
		private static final String BcurrentAzuis = "Bazuis";
		private static final String BcurrentVerdes = "Bverdes";
		private static final String BcurrentAmarelos = "Bamarelos";
		private static final String BcurrentVermelhos = "Bvermelhos";
		private static final String BcurrentRosas = "Brosas";
		private static final String BcurrentLuzes = "Bluzes";
		private static final String BcurrentPretos = "Bpretos";
			
		//Cloud save
		private long ckSumV;
		private String ckSum;
		
		//DATA VARIABLES PART OF THE SYSTEM
		private int numberLevels = 136;
		/**
		 * Starts at 1, as reset also sets it, while restartCampaign sets it to 0.
		 */
		private int mCurrentCampaignLevel = 1;
		private int mCampaignScore = 0;
		private int mCurrentLevel = 1;
		private int mPowerup1=0, mPowerup2=0,mPowerup3=0,mPowerup4 = 0;
		private int mMoney = 0;
		private long time = 0;
		/**
		 * Counters changed by the increase methods and stored by save under their own keys.
		 */
		private int verdes = 0, vermelhos = 0, azuis= 0, rosas = 0, amarelos = 0, pretos = 0, luzes = 0;
		private boolean Bverdes = false, Bvermelhos = false, Bazuis= false, Brosas = false, Bamarelos = false, Bpretos = false, Bluzes = false;
		
		private boolean soundOn = true;
		private boolean musicOn = true;
		private boolean liked = false;
		private boolean rated = false;
		private boolean blocked = false;
		private boolean mCampaignFinished = false;
		
		/**
		 * Sized past numberLevels, but only slots 1..numberLevels-1 (1..135, one per level of the
		 * map) are loaded, saved or cleared. Slot 0 and slots 136..299 keep whatever was set in
		 * memory.
		 */
		private int[] mScores = new int[300];

		/**
		 * Fields keep their declared defaults until init loads stored values.
		 */
		public LevelManager() 
		{
			
		}
		
		/**
		 * Must run before the getters reflect stored data; a key missing from the store yields the
		 * default given beside it, so a fresh store gives level 1, sound and music on, and zero
		 * money, powerups and counters.
		 */
		public void init(Preferences prefs)
		{
			//CloudSave
			ckSumV = prefs.getLong(CKSUMV, 0); 
			//Sound
			soundOn = prefs.getBoolean(soundOnStr, true);
			musicOn = prefs.getBoolean(musicOnStr, true);
			rated = prefs.getBoolean(ratedStr,false);
			//number of current level
			mCurrentLevel = prefs.getInteger(currentLvlStr,1);
			mMoney = prefs.getInteger(currentMoneyStr,0);
			mPowerup1 = prefs.getInteger(currentP1Str,0);
			mPowerup2 = prefs.getInteger(currentP2Str,0);
			mPowerup3 = prefs.getInteger(currentP3Str,0);
			mPowerup4 = prefs.getInteger(currentP4Str,0);
			azuis = prefs.getInteger(currentAzuis,0);
			verdes = prefs.getInteger(currentVerdes,0);
			amarelos = prefs.getInteger(currentAmarelos,0);
			rosas = prefs.getInteger(currentRosas,0);
			vermelhos = prefs.getInteger(currentVermelhos,0);
			pretos = prefs.getInteger(currentPretos,0);
			luzes = prefs.getInteger(currentLuzes,0);
			
			liked = prefs.getBoolean(currentLiked,false);
			blocked = prefs.getBoolean(currentBlocked,false);
			time = prefs.getLong(currentTime,0);
			
			for(int i = 1; i < numberLevels; i++)
			{
				// A missing score key yields 1, not the 0 that reset sets, so on a fresh store
				// every level 1..135 reads as 1, e.g. getScoreLevel(5) returns 1.
				mScores[i] = prefs.getInteger(currentScoresStr + i,1);	
			}
		}
		
		/**
		 * Clears memory only; the store keeps the old values until save runs. ckSumV and the
		 * account id are left as they are.
		 */
		public void reset()
		{
			mCurrentCampaignLevel = 1;
			mCampaignScore = 0;
			mCurrentLevel = 1;
			mPowerup1=0; mPowerup2=0;mPowerup3=0;mPowerup4 = 0;
			mMoney = 0;
			soundOn=true;musicOn=true;rated=false;
			azuis = 0; verdes = 0; vermelhos = 0; rosas = 0; amarelos = 0; pretos = 0; luzes = 0;
			
			blocked = false;
			//Online
			liked = false;
			time = 0;
			//Reset campaign
			mCampaignFinished = false;
			
			for(int i = 1; i < numberLevels; i++)
			{
				mScores[i] = 0;	
			}
			
		}
		
		/**
		 * Puts values into the store without flushing it; ProfileManager.saveProfile flushes after
		 * calling this.
		 */
		public void save(Preferences prefs)
		{
			prefs.putBoolean(soundOnStr, soundOn);
			prefs.putBoolean(musicOnStr, musicOn);
			prefs.putBoolean(ratedStr, rated);
			prefs.putBoolean(currentLiked,liked);
			prefs.putBoolean(currentBlocked,blocked);
			prefs.putInteger(currentLvlStr,mCurrentLevel);
			prefs.putInteger(currentMoneyStr,mMoney);
			prefs.putInteger(currentP1Str,mPowerup1);
			prefs.putInteger(currentP2Str,mPowerup2);
			prefs.putInteger(currentP3Str,mPowerup3);
			prefs.putInteger(currentP4Str,mPowerup4);
			prefs.putInteger(currentAzuis, azuis);
			prefs.putInteger(currentVerdes, verdes);
			prefs.putInteger(currentVermelhos, vermelhos);
			prefs.putInteger(currentRosas, rosas);
			prefs.putInteger(currentAmarelos, amarelos);
			prefs.putInteger(currentPretos, pretos);
			prefs.putInteger(currentLuzes, luzes);			
			prefs.putLong(currentTime, time);
						
			// Same 1..135 range as init, so the written keys match the keys read back.
			for(int i = 1; i < numberLevels; i++)
			{
				prefs.putInteger(currentScoresStr + i,mScores[i]);	
			}
		}
		
		
		
		
		
		
		
		/**
		 * A profile from the bytes of a saved one: its fields as JSON text in UTF-8.
		 */
		public LevelManager deserialize(byte[] data)
		{
			// The result is a new object built from the JSON text; this instance is not changed
			// and its own fields play no part.
			return new Json().fromJson(LevelManager.class, new String(data, StandardCharsets.UTF_8));
		}

		/**
		 * True when a is the one to keep: the one further on in the levels, and with equal levels
		 * the one with the higher total score.
		 */
		public boolean selectConflictedProfile(String account, LevelManager a, LevelManager b)
		{
			// Level decides first: a at level 12 against b at level 9 gives true whatever their
			// scores.
			if (a.mCurrentLevel != b.mCurrentLevel) {
				return a.mCurrentLevel > b.mCurrentLevel;
			}
			// The >= makes a tie go to a: both at level 5 with totals 300 and 300 gives true.
			return a.totalScore() >= b.totalScore();
		}

		/**
		 * Sums all 300 slots, including slot 0 and those past 135, into a long, so even 300 values
		 * at the int maximum cannot overflow.
		 */
		private long totalScore()
		{
			long total = 0;
			for (int score : mScores) {
				total += score;
			}
			return total;
		}

		/**
		 * The signed-in account the cloud save belongs to.
		 */
		public void setGplusId(String id)
		{
			// Kept in memory only; save does not write it.
			ckSum = id;
		}

		public boolean isBlocked() {
			return blocked;
		}

		public void setBlocked(boolean blocked) {
			this.blocked = blocked;
		}

		public void setRated(boolean rated)
		{
			this.rated = rated;
		}
		
		public boolean isRated()
		{
			return this.rated;
		}
		
		
		public long getTime() {
			return time;
		}

		public void setTime(long time) {
			this.time = time;
		}

		public boolean isLiked() {
			return liked;
		}

		public void setLiked(boolean liked) {
			this.liked = liked;
		}

		/**
		 * ckSumV defaults to 0 when the key is absent, so a store that never held it reports
		 * false.
		 */
		public boolean isCkSumValid(){
			return ckSumV == 1;
		}
		public boolean isMusicOn() {
			return musicOn;
		}

		public boolean isSoundOn() {
			return soundOn;
		}

		public void setMusicOn(boolean musicOn) {
			this.musicOn = musicOn;
		}

		public void setSoundOn(boolean soundOn) {
			this.soundOn = soundOn;
		}
		
		public int getmCurrentLevel() {
			return mCurrentLevel;
		}

		public int getmMoney() {
			return mMoney;
		}

		public int getmPowerup1() {
			return mPowerup1;
		}

		public int getmPowerup2() {
			return mPowerup2;
		}

		public int getmPowerup3() {
			return mPowerup3;
		}

		public int getmPowerup4() {
			return mPowerup4;
		}

		public int getNumberLevels() {
			return numberLevels;
		}

		/**
		 * Returns the live array, not a copy. Writes through it are persisted on the next save for
		 * slots 1..135.
		 */
		public int[] getmScores() {
			return mScores;
		}

		public void setmPowerup1(int mPowerup1) {
			this.mPowerup1 = mPowerup1;
		}

		public void setmPowerup2(int mPowerup2) {
			this.mPowerup2 = mPowerup2;
		}

		public void setmPowerup3(int mPowerup3) {
			this.mPowerup3 = mPowerup3;
		}

		public void setmPowerup4(int mPowerup4) {
			this.mPowerup4 = mPowerup4;
		}

		/**
		 * No range check: a level outside 0..299 throws ArrayIndexOutOfBoundsException.
		 */
		public int getScoreLevel(int level) 
		{
			return mScores[level];
		}

		
		public void setmMoney(int mMoney) {
			this.mMoney = mMoney;
		}

		public void setmCurrentLevel(int mCurrentLevel) {
			this.mCurrentLevel = mCurrentLevel;
		}

		/**
		 * Same index range as getScoreLevel. Only levels 1..135 survive save and init.
		 */
		public void setmScores(int level, int score) {
			this.mScores[level] = score;
		}
		/**
		 * Adds value as given, so a negative value lowers the count; nothing keeps it at or above
		 * zero.
		 */
		public void increaseAzuis(int value)
		{
			 azuis += value;
		}
		public void increaseVerdes(int value)
		{
			 verdes += value;
		}
		public void increaseVermelhos(int value)
		{
			 vermelhos += value;
		}
		public void increaseAmarelos(int value)
		{
			 amarelos += value;
		}
		public void increaseRosas(int value)
		{
			 rosas += value;
		}
		public void increasePretos(int value)
		{
			 pretos += value;
		}
		
		public void increaseLuzes(int value)
		{
			 luzes += value;
		}

		public int getAmarelos() {
			return amarelos;
		}

		public int getAzuis() {
			return azuis;
		}

		public int getPretos() {
			return pretos;
		}

		public int getLuzes() {
			return luzes;
		}

		public int getRosas() {
			return rosas;
		}

		public int getVerdes() {
			return verdes;
		}

		public int getVermelhos() {
			return vermelhos;
		}

		public boolean isCampaignFinished() 
		{
			return mCampaignFinished;
		}

		public int getCampaignScore() {
			return mCampaignScore;
		}

		/**
		 * Unlike reset, which starts the campaign at level 1, this sets the campaign level to 0;
		 * neither value is saved.
		 */
		public void restartCampaign() 
		{
			mCampaignFinished = false;
			mCurrentCampaignLevel = 0;
			mCampaignScore = 0;
		}

		public int getCurrentCampaignLevel() {
			return mCurrentCampaignLevel;
		}

		public void setCurrentCampaignLevel(int campaignLevel) 
		{
			this.mCurrentCampaignLevel = campaignLevel;
		}

		public void setCampaignScore(int campaignScore) 
		{
			mCampaignScore = campaignScore;
		}
}
