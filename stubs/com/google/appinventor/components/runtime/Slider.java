/* Stand-in for App Inventor's component runtime: Slider, a thumb moved along a range, which raises PositionChanged when the user moves it. */
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.widget.SeekBar;

public class Slider extends AndroidViewComponent implements SeekBar.OnSeekBarChangeListener {
  public Slider(ComponentContainer container) {
    super(container, new SeekBar(container.$form()));
    // Positions here are whole SeekBar steps, and MaxValue rounds; App Inventor's Slider has the
    // same 10, 50 and 30 defaults but float bounds and positions.
    bar().setMin(10);
    bar().setMax(50);
    bar().setProgress(30);
    bar().setOnSeekBarChangeListener(this);
  }

  private SeekBar bar() {
    return (SeekBar) getView();
  }

  public void MaxValue(float max) {
    bar().setMax(Math.round(max));
  }

  public void ColorLeft(int argb) {
    bar().setProgressTintList(ColorStateList.valueOf(argb));
  }

  public void ColorRight(int argb) {
    bar().setProgressBackgroundTintList(ColorStateList.valueOf(argb));
  }

  public void ThumbColor(int argb) {
    bar().setThumbTintList(ColorStateList.valueOf(argb));
  }

  public void PositionChanged(float thumbPosition) {
    EventDispatcher.dispatchEvent(this, "PositionChanged", thumbPosition);
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (fromUser) {
      PositionChanged(progress);
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
