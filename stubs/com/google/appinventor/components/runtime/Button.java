/* Stand-in for App Inventor's component runtime: Button, which raises Click when tapped. */
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * Only taps are wired in this stub; App Inventor's ButtonBase also raises LongClick, GotFocus,
 * LostFocus, TouchDown and TouchUp.
 */
public class Button extends AndroidViewComponent {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    getView().setOnClickListener(view -> Click());
  }

  private TextView text() {
    return (TextView) getView();
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  public void Text(String text) {
    text().setText(text);
  }

  public void TextColor(int argb) {
    text().setTextColor(argb);
  }

  public void FontSize(float size) {
    text().setTextSize(size);
  }

  public void BackgroundColor(int argb) {
    getView().setBackgroundColor(argb);
  }
}
