// Stand-in base of the campaign modules, separate programs not held here: logs what one is handed.
package com.garriza;

public class CampaignModule {

	protected void log(Object... args) {
		android.util.Log.i(getClass().getPackage().getName(), java.util.Arrays.asList(args) + "");
	}
}
