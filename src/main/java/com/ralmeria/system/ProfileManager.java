/*
 * Keeps one shared LevelManager and its "profile" Preferences in static fields, so init must run
 * before getProfile, saveProfile or resolveConflicts. saveProfile writes the profile into the
 * store and flushes it. resolveConflicts, the CloudSave callback that lerdata registers with a
 * fresh instance, swaps the shared profile for the best of the server, local and in-memory copies.
 */
package com.ralmeria.system;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class ProfileManager implements CloudSave.ConflictResolver
{

	private static LevelManager profile;
	private static Preferences prefs;

	public static LevelManager getProfile() {
		return ProfileManager.profile;
	}
	
	
	public static void init(){
		
		ProfileManager.prefs = Gdx.app.getPreferences("profile");
		ProfileManager.profile = new LevelManager();
	
		ProfileManager.profile.init(ProfileManager.prefs);
		if(Gdx.app.getType() == Application.ApplicationType.Android)
			System.out.println("Register Profile Manager");
	}
	
	
	
	
	public void lerdata()
	{
		CloudSave.getInstance().register(new ProfileManager());
	}
	
	public static void saveProfile(){
		
		ProfileManager.profile.save(ProfileManager.prefs);
		
		ProfileManager.prefs.flush();
		System.out.println("SaveGame");
		if(Gdx.app.getType() == Application.ApplicationType.Android){
			System.out.println("Save Profile Manager");
		}
	}
	
	
	@Override
	public void resolveConflicts(String currentAccountName, byte[] serverVersion, byte[] localVersion) 
	{
	    // Merge the game progress
		LevelManager server = ProfileManager.profile.deserialize(serverVersion);
		LevelManager local = ProfileManager.profile.deserialize(localVersion);
		
		//Check which one is best
		LevelManager result = ProfileManager.profile.selectConflictedProfile(currentAccountName, server, local)?server:local;
		// The winner is then tested against the in-memory profile, which wins only if strictly
		// ahead; the choice replaces the shared profile without being saved.
		result = ProfileManager.profile.selectConflictedProfile(currentAccountName, result, ProfileManager.profile)?result:ProfileManager.profile;
		ProfileManager.profile = result;
		
		if(currentAccountName != null){
			ProfileManager.profile.setGplusId(currentAccountName);
		}
		
		
		
	}
	
	
	

}
