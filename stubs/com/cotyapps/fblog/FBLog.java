/* Stand-in for FBLog, an analytics extension (com.cotyapps.fblog): it writes each event to the device log. */
package com.cotyapps.fblog;

import android.util.Log;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

public class FBLog implements Component {
  public FBLog(ComponentContainer container) {
  }

  public void LogEvent(String eventName) {
    Log.i("FBLog", eventName);
  }
}
