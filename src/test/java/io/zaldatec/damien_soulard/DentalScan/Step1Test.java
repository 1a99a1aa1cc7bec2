/*
 * Starts the app through its launcher activity, which must be Step1, and checks the gender
 * question. Tapping one answer paints it selected, resets the others and sets its global flag. The
 * choice survives a rotation, and OK Next logs the step and opens Screen2.
 */
package io.zaldatec.damien_soulard.DentalScan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Button;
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
public class Step1Test {
  private static final int SELECTED = Color.rgb(42, 134, 221);
  private static final int NOT_SELECTED = Color.rgb(236, 236, 247);
  private static final int TEXT = Color.rgb(65, 65, 65);

  /**
   * The cast fails if the manifest's launcher activity is not Step1.
   */
  private final Step1 step1 = (Step1) StartApp.launch();

  /**
   * Java requires every constructor to declare the checked exception thrown by the field
   * initializer above.
   */
  public Step1Test() throws ClassNotFoundException {
  }

  /** Asserts the button's background and text colours. */
  private static void assertPainted(Button button, int background, int text) {
    assertEquals(background, ((ColorDrawable) button.getView().getBackground()).getColor());
    assertEquals(text, ((TextView) button.getView()).getCurrentTextColor());
  }

  private Object global(String name) {
    // Globals live in the global variable environment under symbols, with names prefixed g$.
    return step1.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol(name));
  }

  @Test
  public void theAppStartsOnTheGenderQuestion() {
    assertEquals(Arrays.asList("Onboarding (1/3)", "What is your gender?", "Choose one answer", "Female", "Male", "Other", "OK Next"),
        StartApp.shown(step1));
    for (Button answer : new Button[] { step1.Button1, step1.Button2, step1.Button3 }) {
      assertPainted(answer, NOT_SELECTED, TEXT);
    }
  }

  @Test
  public void choosingAnAnswerSelectsItAndClearsTheOthers() {
    step1.Button2.getView().performClick();
    // A selected answer uses the unselected background colour for its text.
    assertPainted(step1.Button2, SELECTED, NOT_SELECTED);
    assertEquals(Boolean.TRUE, global("g$button2Selected"));
    step1.Button3.getView().performClick();
    assertPainted(step1.Button3, SELECTED, NOT_SELECTED);
    // Choosing Button3 restores the earlier choice to the default look.
    assertPainted(step1.Button2, NOT_SELECTED, TEXT);
    assertPainted(step1.Button1, NOT_SELECTED, TEXT);
    assertEquals(Arrays.asList(Boolean.FALSE, Boolean.FALSE, Boolean.TRUE),
        Arrays.asList(global("g$button1Selected"), global("g$button2Selected"), global("g$button3Selected")));
  }

  @Test
  public void theChosenAnswerStaysWhenThePhoneTurns() {
    ActivityController<Step1> controller = Robolectric.buildActivity(Step1.class).setup();
    controller.get().Button2.getView().performClick();
    StartApp.turn(controller);
    assertPainted(controller.get().Button2, SELECTED, NOT_SELECTED);
  }

  @Test
  public void okNextLogsTheStepAndOpensScreen2() {
    step1.Button4.getView().performClick();
    assertEquals("Button Step 1", ShadowLog.getLogsForTag("FBLog").get(0).msg);
    assertEquals(Screen2.class.getName(), shadowOf(step1).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void formProceduresReachTheFormThroughItsFrame() throws Throwable {
    assertEquals(Boolean.TRUE, step1.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(misc.string$To$Symbol("Button1")));
    // Dispatching with an empty argument array runs Button1's Click handler, which sets its global
    // flag.
    assertEquals(Boolean.TRUE, step1.dispatchEvent.apply4(step1.Button1, "Button1", "Click", new Object[0]));
    assertEquals(Boolean.TRUE, global("g$button1Selected"));
    // The name must be a symbol; a plain string throws WrongType.
    assertThrows(WrongType.class, () -> step1.add$Mnto$Mnform$Mnenvironment.apply2("Button1", step1.Button2));
  }
}
