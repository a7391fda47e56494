package com.ralmeria.system;

/**
 * STAND-IN for the bridge to the phone's cloud-save service, which is not part of this program.
 * It keeps the registered conflict resolver and never calls it: on the desktop there is no cloud
 * copy, so no conflict between copies ever arises.
 */
public class CloudSave {

	/** Picks between the server's and the local copy of a saved game when they differ. */
	public interface ConflictResolver {
		void resolveConflicts(String currentAccountName, byte[] serverVersion, byte[] localVersion);
	}

	private static final CloudSave instance = new CloudSave();
	private ConflictResolver resolver;

	public static CloudSave getInstance() {
		return instance;
	}

	public void register(ConflictResolver resolver) {
		this.resolver = resolver;
	}
}
