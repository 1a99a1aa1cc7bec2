/*
 * Builds Screen2 under Robolectric, binds recording or failing procedures into its form
 * environment under names such as Button4$Click, then fires events by a tap or through the stub
 * EventDispatcher. The calls list records the arguments of each bound handler that runs, in call
 * order. The latest alert dialog shows how the form reported a failure. The REPL test changes a
 * static runtime flag that every other test in the same JVM would also see.
 */
package io.zaldatec.damien_soulard.DentalScan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the runtime does for every screen: failing handlers, permissions, delegation and the REPL. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {
  /**
   * Shared by every handler made in one test, so its order shows which handler ran first; a test
   * expecting no calls checks that it stays empty.
   */
  private final List<Object> calls = new ArrayList<>();

  /** A handler that records its arguments, then fails with the given error if there is one. */
  private Procedure handler(RuntimeException failure) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        // Wrapped as a List so the assertions compare recorded arguments element by element rather
        // than by array identity.
        calls.add(Arrays.asList(args));
        if (failure != null) {
          throw failure;
        }
        return null;
      }
    };
  }

  private static void bind(Screen2 screen, String name, Object value) {
    // The name becomes an interned symbol, the key the form looks handlers up by, so binding
    // Button4$Click replaces the handler the screen already had.
    screen.addToFormEnvironment(misc.string$To$Symbol(name), value);
  }

  private static String alertTitle() {
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
  }

  @Test
  public void aFailingHandlerShowsTheRuntimeErrorAlert() {
    Screen2 screen = Robolectric.buildActivity(Screen2.class).setup().get();
    // Opening a screen the app doesn't have is a runtime error, titled by its type.
    bind(screen, "Button4$Click", new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
        return runtime.open$Mnanother$Mnscreen.apply1("Screen9");
      }
    });
    screen.Button4.getView().performClick();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Screen Not Found", alertTitle());
    assertEquals("There is no screen named Screen9", shadowOf(alert).getMessage().toString());
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    // No activity is queued, because the named screen does not exist.
    assertNull(shadowOf(screen).getNextStartedActivity());
    // Any other error is a "Runtime Error": here a handler that needs an argument the event lacks.
    bind(screen, "Button4$Click", screen.Slider1$PositionChanged);
    screen.Button4.getView().performClick();
    assertEquals("Runtime Error", alertTitle());
    // The screen goes on until the alert's button ends it.
    assertFalse(screen.isFinishing());
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // Runs any work queued on the main thread by the button's listener before finishing is
    // checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void anArgumentOfTheWrongTypeForAPrimitiveIsARuntimeError() {
    Screen2 screen = Robolectric.buildActivity(Screen2.class).setup().get();
    EventDispatcher.dispatchEvent(screen.Slider1, "PositionChanged", "forty");
    assertEquals("Bad arguments to round", alertTitle());
    // The handler failed before setting the label, so it keeps its starting text of 30.
    assertEquals("30 years old", ((TextView) screen.Label3.getView()).getText().toString());
  }

  @Test
  public void aDeniedPermissionGoesToPermissionDenied() {
    Screen2 screen = Robolectric.buildActivity(Screen2.class).setup().get();
    bind(screen, "Button4$Click", handler(new PermissionException("CAMERA")));
    bind(screen, "Screen2$PermissionDenied", handler(null));
    // The stub dispatcher hands an event only to forms registered for it; this registration lets
    // PermissionDenied reach Screen2's bound handler.
    EventDispatcher.registerEventForDelegation(screen, "Screen2", "PermissionDenied");
    screen.Button4.getView().performClick();
    // The click handler records an empty argument list before it throws; PermissionDenied then
    // receives the failing component, its event name and the permission name.
    assertEquals(Arrays.asList(Arrays.asList(), Arrays.asList(screen.Button4, "Click", "CAMERA")), calls);
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void anEventForANameNotBoundUnregistersItsDelegation() {
    Screen2 screen = Robolectric.buildActivity(Screen2.class).setup().get();
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    // Ghost is registered but unbound, so this click makes the form drop that registration.
    screen.Button4.getView().performClick();
    // Bound now, Ghost would take the click; its delegation was dropped, so it doesn't.
    bind(screen, "Ghost", screen.Button4);
    bind(screen, "Ghost$Click", handler(null));
    screen.Button4.getView().performClick();
    assertTrue(calls.isEmpty());
  }

  @Test
  public void inTheReplTheScreenIsBuiltAtOnce() {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    Screen2 screen;
    try {
      screen = Robolectric.buildActivity(Screen2.class).setup().get();
    } finally {
      // Resets the flag even if building the screen throws, so later tests build screens outside
      // REPL mode.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    // An empty list means no components were left queued for later creation.
    assertSame(LList.Empty, screen.components$Mnto$Mncreate);
    assertEquals(Arrays.asList("Onboarding (2/3)", "How old are you?", "30 years old", "OK Next"), StartApp.shown(screen));
    Screen2Test.move((SeekBar) screen.Slider1.getView(), 64);
    assertEquals("64 years old", ((TextView) screen.Label3.getView()).getText().toString());
  }
}
