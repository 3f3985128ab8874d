package ci.onetouchline;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * The game's seven sounds, played on the music stream, whose volume the volume keys change.
 * draw_cal plays sound 1 when a stroke starts and 2 to 7 as segments are accepted.
 */
public class SoundManager {

	private static SoundManager instance;
	static SoundPool soundPool;
	private static AudioManager audioManager;
	private static Context context;
	// Index 0 is unused, so sound n sits at index n.
	private static final int[] sounds = new int[8];
	private static final int[] resources = { R.raw.sound1, R.raw.sound2, R.raw.sound3,
			R.raw.sound4, R.raw.sound5, R.raw.sound6, R.raw.sound7 };

	public static synchronized SoundManager getInstance() {
		if (instance == null)
			instance = new SoundManager();
		return instance;
	}

	public static void initSounds(Context theContext) {
		context = theContext;
		soundPool = new SoundPool(resources.length, AudioManager.STREAM_MUSIC, 0);
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	public static void loadSounds() {
		for (int i = 0; i < resources.length; i++)
			sounds[i + 1] = soundPool.load(context, resources[i], 1);
	}

	/** Plays sound index at the music stream's present volume, at the given rate (1 is normal). */
	public static void playSound(int index, float speed) {
		float volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
				/ audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		soundPool.play(sounds[index], volume, volume, 1, 0, speed);
	}
}
