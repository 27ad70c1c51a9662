/*
 * Launcher screen that never stays open: on creation it checks whether any enabled
 * generic-feedback accessibility service belongs to this app's package, then shows either a short
 * confirmation toast or a longer hint that opens the system accessibility settings, finishing
 * itself in both cases.
 */
package ralravik.gmail.adskipper;

import java.util.List;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

public class AdSkipperMain extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean bServiceEnable = false;
		AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE);
		// Only services with generic feedback are listed, so a service from this package with
		// another feedback type would not be detected.
		List<AccessibilityServiceInfo> infos = accessibilityManager.getEnabledAccessibilityServiceList(
				AccessibilityServiceInfo.FEEDBACK_GENERIC);
		for (AccessibilityServiceInfo info : infos) {
			ResolveInfo resInfo = info.getResolveInfo();
			// Matching uses the package name alone, so any enabled service from this app counts,
			// and the loop keeps running after a match.
			if (resInfo.serviceInfo.packageName.equals(this.getPackageName())) {
				bServiceEnable = true;
			}
		}
		if (bServiceEnable) {
			Toast.makeText(this, R.string.toast_already_enable, Toast.LENGTH_SHORT).show();
			this.finish();
		} else {
			Toast.makeText(this, R.string.toast_enable_hint, Toast.LENGTH_LONG).show();
			Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.startActivity(intent);
			this.finish();
		}
	}
}
