package com.zentatia.boop.game;

import android.content.Context;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Keeps one game in the app's private file "backup.dat", written when the game is left and read
 * back by the next GameActivity.
 */
public final class BackupManager
{
	private static final String FILE = "backup.dat";

	private final Context context;
	private boolean backupFound;

	public BackupManager(Context context)
	{
		this.context = context;
	}

	public final boolean hasBackup()
	{
		return context.getFileStreamPath(FILE).exists();
	}

	public final void writeBackup()
	{
		try {
			DataOutputStream out = new DataOutputStream(context.openFileOutput(FILE, Context.MODE_PRIVATE));
			try {
				GameRegistry.getGame().save(out);
			}
			finally {
				out.close();
			}
		}
		catch (IOException ex) {
			Log.w("BOOP", "unable to write backup", ex);
		}
	}

	public final void restoreBackup()
	{
		try {
			DataInputStream in = new DataInputStream(context.openFileInput(FILE));
			try {
				GameRegistry.getGame().load(in);
				backupFound = true;
			}
			finally {
				in.close();
			}
		}
		catch (IOException ex) {
			Log.w("BOOP", "unable to restore backup", ex);
		}
	}

	public final void deleteBackup()
	{
		context.deleteFile(FILE);
	}

	/**
	 * True once a backup was restored in this load.
	 */
	public final boolean getBackupFound()
	{
		return backupFound;
	}
}
