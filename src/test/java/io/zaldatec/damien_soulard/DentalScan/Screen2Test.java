/*
 * Checks Screen2, the age step: what it shows at start, how the slider drives the age label, which
 * screen OK Next and back open, and how its form procedures accept and reject arguments. Each test
 * gets a new instance, so the screen field is a fresh activity each time.
 */
package io.zaldatec.damien_soulard.DentalScan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.util.Arrays;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
  private final Screen2 screen = Robolectric.buildActivity(Screen2.class).setup().get();

  /** Moves the slider's thumb as the user does; the bar keeps it within its range. */
  static void move(SeekBar bar, int position) {
    // setProgress clamps to the bar's range (moving to 150 with a max of 99 gives 99); the
    // listener is then called with that clamped value and fromUser true, as a drag would report
    // it.
    bar.setProgress(position);
    shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, bar.getProgress(), true);
  }

  private String age() {
    return ((TextView) screen.Label3.getView()).getText().toString();
  }

  private String nextScreen() {
    return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
  }

  @Test
  public void opensOnTheAgeQuestion() {
    assertEquals(Arrays.asList("Onboarding (2/3)", "How old are you?", "30 years old", "OK Next"), StartApp.shown(screen));
    SeekBar bar = (SeekBar) screen.Slider1.getView();
    assertEquals(99, bar.getMax());
    assertEquals(30, bar.getProgress());
    // A nonzero bit means the titlebar shows a back arrow.
    assertNotEquals(0, screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    // OK Next's colour is an unsigned ARGB constant; its int value is the colour.
    assertEquals(0xff4cc40a, ((android.graphics.drawable.ColorDrawable) screen.Button4.getView().getBackground()).getColor());
  }

  @Test
  public void movingTheSliderShowsTheRoundedAge() {
    move((SeekBar) screen.Slider1.getView(), 42);
    assertEquals("42 years old", age());
    move((SeekBar) screen.Slider1.getView(), 99);
    assertEquals("99 years old", age());
  }

  @Test
  public void theAgeStaysWhenThePhoneTurns() {
    ActivityController<Screen2> controller = Robolectric.buildActivity(Screen2.class).setup();
    move((SeekBar) controller.get().Slider1.getView(), 42);
    StartApp.turn(controller);
    // The activity is read again from the controller, since a configuration change can recreate
    // it.
    assertEquals("42 years old", ((TextView) controller.get().Label3.getView()).getText().toString());
  }

  @Test
  public void okNextLogsTheStepAndOpensScreen3() {
    screen.Button4.getView().performClick();
    assertEquals("Button Step 2", ShadowLog.getLogsForTag("FBLog").get(0).msg);
    // Peeking leaves the intent queued, so nextScreen(), which takes it off the queue, can still
    // read it.
    Intent next = shadowOf(screen).peekNextStartedActivity();
    assertEquals(Screen3.class.getName(), nextScreen());
    // Builds Screen3 from that intent to check it starts without throwing.
    Robolectric.buildActivity(Screen3.class, next).setup();
  }

  @Test
  public void backAndTheTitlebarBackButtonOpenStep1() {
    // Back opens Step1 instead of only closing this screen.
    screen.onBackPressed();
    assertEquals(Step1.class.getName(), nextScreen());
    shadowOf(screen).clickMenuItem(android.R.id.home);
    assertEquals(Step1.class.getName(), nextScreen());
  }

  @Test
  public void formProceduresReachTheFormThroughItsFrame() throws Throwable {
    // A symbol made elsewhere under the same name is the same symbol.
    screen.add$Mnto$Mnform$Mnenvironment.apply2(new SimpleSymbol("Answer").readResolve(), "yes");
    assertEquals("yes", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("Answer")));
    assertSame(screen.Label3, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("Label3")));
    // The procedure takes the component, its name, the event and an argument array; a float
    // position of 55 gives the label 55.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Slider1, "Slider1", "PositionChanged", new Object[] { 55f }));
    assertEquals("55 years old", age());
    // A plain string is not a symbol, so the lookup throws WrongType; below, a bare string in
    // place of the argument array fails the same way.
    assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Label3"));
    assertThrows(WrongType.class, () -> screen.dispatchEvent.apply4(screen.Slider1, "Slider1", "PositionChanged", "55"));
  }
}
