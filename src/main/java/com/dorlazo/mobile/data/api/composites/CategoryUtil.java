package com.dorlazo.mobile.data.api.composites;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.common.Category;
import com.dorlazo.mobile.data.realm.RealmManager;
import com.dorlazo.mobile.util.Strings;

import io.realm.RealmResults;

import java.util.HashMap;

/**
 * A utility class to allow quick access to established categories
 */
public class CategoryUtil {

	// Keys are category bckeys, values are the category itself
	private static HashMap<String, Category> categories;

	/**
	 * Built from Realm on the first call and never rebuilt. synchronized ensures concurrent first
	 * callers build only one map.
	 */
	private static synchronized HashMap<String, Category> getCategories() {
		if (categories == null) {
			RealmResults<Category> results = RealmManager.Operator.findAll(Category.class);
			categories = new HashMap<>();
			for (int i = 0; i < results.size(); i++) {
				// If bckeys repeat, the last result wins.
				categories.put(results.get(i).getBckey(), results.get(i));
			}
		}

		return categories;
	}

	/**
	 * Initializes the categories map.
	 */
	public static void initCategories() {
		// Runs the Realm query now, not on the first lookup.
		getCategories();
	}

	/**
	 * Returns the full Category object for given categoryBckey.
	 *
	 * @return the full category object
	 */
	public static Category getCategory(String categoryBckey) {
		// Returns null for a bckey not in the map.
		return getCategories().get(categoryBckey);
	}

	/**
	 * Returns an icon for a category
	 */
	public static Icon getIconForBckey(String categoryBckey) {
		// Unmatched icon names fall through to the default glyph.
		Category category = getCategory(categoryBckey);
		String icon = category != null ? category.getIconName() : "";
		if (Strings.is(icon, "badge-bolt")) {
			return new Icon("\uE62A", R.color.corn);
		}
		else if (Strings.is(icon, "badge-notepad")) {
			return new Icon("\uE608", R.color.brown);
		}
		else if (Strings.is(icon, "badge-lightbulb")) {
			return new Icon("\uE635", R.color.california);
		}
		else if (Strings.is(icon, "badge-layout")) {
			return new Icon("\uE625", R.color.green);
		}
		else if (Strings.is(icon, "badge-telescope")) {
			return new Icon("\uE62C", R.color.explore);
		}
		else if (Strings.is(icon, "badge-spark")) {
			return new Icon("\uE637", R.color.dodger_blue);
		}
		else {
			return new Icon("\uE615", R.color.dodger_blue);
		}
	}

	public static class Icon {

		public final String unicode;
		public final int color;

		/**
		 * unicode holds the glyph text; color is an R.color resource id, not a color value.
		 */
		public Icon(String unicode, int color) {
			this.unicode = unicode;
			this.color = color;
		}
	}
}
