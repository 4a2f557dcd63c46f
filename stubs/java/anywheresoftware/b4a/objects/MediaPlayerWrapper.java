/*
 * Stand-in for the BASIC-for-Android runtime library (stubs/): written from the
 * calls of democrat.smasher2.main, not from the maker's code.
 * Plays a sound file.
 */
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.io.IOException;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize2(BA ba, String eventName) {
		// eventName is ignored, so no Complete event is raised, unlike the library's player.
		setObject(new MediaPlayer());
	}

	public void Load(String dir, String fileName) throws IOException {
		MediaPlayer player = getObject();
		player.reset();
		if (dir.equals(Common.File.getDirAssets())) {
			try (AssetFileDescriptor file = BA.applicationContext.getAssets().openFd(fileName)) {
				player.setDataSource(file);
			}
		} else {
			player.setDataSource(new File(dir, fileName).getPath());
		}
		player.prepare();
	}

	public void Play() {
		getObject().start();
	}
}
