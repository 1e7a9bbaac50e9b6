/*
 * Turns a quality level into block-size and quality-percent values, and reads two display
 * preferences from shared preferences at construction time. parseLevel maps a localized option
 * label back to a level. The cache and compression flags are always true.
 */
package app.resources;

import android.content.SharedPreferences;
import android.content.res.Resources;

public class QualitySettings {

	public	final QualityLevel2		level;
	public	final int				blockSize;
	public	final int				qualityPercent;

	public	boolean		showRemoteCursor;
    public	boolean		removeWallpaper;

	public	final boolean			useCache;
	public	final boolean			useCompression;

	public QualitySettings(QualityLevel2 _level) {
		level = _level;

		// Only Quality differs, with block size 16 at 100 percent; Auto, Speed and Custom all use
		// 8 at 80. The default branch keeps both final fields assigned on every path, which the
		// compiler requires.
		switch (level) {
			case Auto:
				blockSize = 8;
				qualityPercent = 80;
				break;

			case Quality:
				blockSize = 16;
				qualityPercent = 100;
				break;

			case Speed:
				blockSize = 8;
				qualityPercent = 80;
				break;

			case Custom:
				blockSize = 8;
				qualityPercent = 80;
				break;
			default:
				Log2.error("QualitySettings", "Unknown quality level: taking defaults");
				blockSize = 32;
				qualityPercent = 50;
				break;
		}

        SharedPreferences prefs = PreferenceHolder.getSharedPreferences();

        useCache = true;
        useCompression = true;
		// When the keys are absent, the defaults are cursor hidden and wallpaper removed. These
		// two fields are not final, so they can be changed after construction.
		showRemoteCursor = prefs.getBoolean("SHOW_REMOTE_CURSOR",false);
		removeWallpaper = prefs.getBoolean("REMOVE_WALLPAPER", true);
	}

	/**
	 * Compares the label against localized resource strings. A null label, an unmatched label or
	 * the Custom label all return Auto, so Custom never results from this method.
	 */
	public static QualityLevel2 parseLevel(String name)
	{

		QualityLevel2 level = QualityLevel2.Auto;

		if (name != null) {

			Resources resources = ContextUtils.getResources2();

            if (name.equals(resources.getString(StringIds3.tv_options_Automatic))) {
                level = QualityLevel2.Auto;
            }
			else if (name.equals(resources.getString(StringIds3.tv_options_OptimizeQuality))) {
                level = QualityLevel2.Quality;
            }
			else if (name.equals(resources.getString(StringIds3.tv_options_OptimizeSpeed))) {
                level = QualityLevel2.Speed;
            }
		}

		return level;
	}


}
