/*
 * Builds and runs the first onboarding form in two phases. run(CallContext) describes the screen
 * by queuing global variables, screen properties, component descriptors and event registrations on
 * list fields, or by applying each one at once when the runtime reports a live REPL. $define calls
 * run and replays the queues in a fixed order: it constructs components into their fields and the
 * form environment, evaluates globals, forces deferred property setters, applies init procedures
 * and calls each component's Initialize. At run time, dispatchEvent and dispatchGenericEvent find
 * handlers by symbol in the form environment. The click handlers keep at most one answer button
 * highlighted through global variables.
 */
package io.zaldatec.damien_soulard.DentalScan;

import com.cotyapps.fblog.FBLog;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/** Onboarding step 1, "What is your gender?": three answers to choose from, then OK Next opens Screen2. */
public class Step1 extends Form implements Runnable {
  /**
   * Set to this instance at the end of run inside $define; run resets it to null when it starts,
   * so it is null while the screen is being described.
   */
  public static Step1 Step1;
  /**
   * These procedure objects are static but assigned in the constructor, so each new Step1 replaces
   * them. run reads them when queuing work, and they stay null until an instance has been
   * constructed.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod buttonSelectedColorThunk = null;
  static ModuleMethod button1SelectedThunk = null;
  static ModuleMethod button2SelectedThunk = null;
  static ModuleMethod buttonNotSelectedColorThunk = null;
  static ModuleMethod button3SelectedThunk = null;
  static ModuleMethod textColorThunk = null;
  static ModuleMethod screenPropertiesThunk = null;
  /**
   * Each component has a pair of init procedures: the Repl one is passed to addComponentWithinRepl
   * in the live REPL, and the other is queued in the descriptor for $define.
   */
  static ModuleMethod verticalArrangement1InitRepl = null;
  static ModuleMethod verticalArrangement1Init = null;
  static ModuleMethod verticalArrangement3InitRepl = null;
  static ModuleMethod verticalArrangement3Init = null;
  static ModuleMethod label2InitRepl = null;
  static ModuleMethod label2Init = null;
  static ModuleMethod space1InitRepl = null;
  static ModuleMethod space1Init = null;
  static ModuleMethod label3InitRepl = null;
  static ModuleMethod label3Init = null;
  static ModuleMethod space2InitRepl = null;
  static ModuleMethod space2Init = null;
  static ModuleMethod verticalArrangement4InitRepl = null;
  static ModuleMethod verticalArrangement4Init = null;
  static ModuleMethod space3InitRepl = null;
  static ModuleMethod space3Init = null;
  static ModuleMethod space5InitRepl = null;
  static ModuleMethod space5Init = null;
  static ModuleMethod button1InitRepl = null;
  static ModuleMethod button1Init = null;
  static ModuleMethod button2InitRepl = null;
  static ModuleMethod button2Init = null;
  static ModuleMethod button3InitRepl = null;
  static ModuleMethod button3Init = null;
  static ModuleMethod verticalArrangement2InitRepl = null;
  static ModuleMethod verticalArrangement2Init = null;
  static ModuleMethod button4InitRepl = null;
  static ModuleMethod button4Init = null;
  static ModuleMethod space4InitRepl = null;
  static ModuleMethod space4Init = null;
  /**
   * Interned symbols naming runtime procedures, components, properties, events and globals, all
   * set once in the static initializer.
   */
  static final SimpleSymbol symList;
  static final SimpleSymbol symAny;
  static final SimpleSymbol symLookupHandler;
  static final SimpleSymbol symDispatchGenericEvent;
  static final SimpleSymbol symDispatchEvent;
  static final SimpleSymbol symSendError;
  static final SimpleSymbol symAddToFormDoAfterCreation;
  static final SimpleSymbol symAddToGlobalVars;
  static final SimpleSymbol symAddToComponents;
  static final SimpleSymbol symAddToEvents;
  static final SimpleSymbol symAddToGlobalVarEnvironment;
  static final SimpleSymbol symIsBoundInFormEnvironment;
  static final SimpleSymbol symLookupInFormEnvironment;
  static final SimpleSymbol symAddToFormEnvironment;
  static final SimpleSymbol symAndroidLogForm;
  static final SimpleSymbol symGetSimpleName;
  /**
   * Fully qualified class names stored in component descriptors; $define hands them to Invoke.make
   * to construct each component.
   */
  static final FString fblogClassName;
  static final FString buttonClassName;
  static final FString spaceClassName;
  static final FString labelClassName;
  static final FString verticalArrangementClassName;
  static final SimpleSymbol symClick;
  static final SimpleSymbol symButton1Click;
  static final SimpleSymbol symButton2Click;
  static final SimpleSymbol symButton3Click;
  static final SimpleSymbol symButton4Click;
  static final SimpleSymbol symText;
  static final SimpleSymbol symNumber;
  static final SimpleSymbol symBoolean;
  /**
   * Argument type lists for callYailPrimitive and callComponentMethod, each describing a single
   * text argument.
   */
  static final PairWithPosition openScreen2Types;
  static final PairWithPosition fblogLogEventTypes;
  static final SimpleSymbol symLogEvent;
  static final SimpleSymbol symFBLog1;
  static final SimpleSymbol symButton1;
  static final SimpleSymbol symButton2;
  static final SimpleSymbol symButton3;
  static final SimpleSymbol symButton4;
  static final SimpleSymbol symSpace1;
  static final SimpleSymbol symSpace2;
  static final SimpleSymbol symSpace3;
  static final SimpleSymbol symSpace4;
  static final SimpleSymbol symSpace5;
  static final SimpleSymbol symLabel2;
  static final SimpleSymbol symLabel3;
  static final SimpleSymbol symVerticalArrangement1;
  static final SimpleSymbol symVerticalArrangement2;
  static final SimpleSymbol symVerticalArrangement3;
  static final SimpleSymbol symVerticalArrangement4;
  static final SimpleSymbol symTextColor;
  static final SimpleSymbol symTextAlignment;
  static final SimpleSymbol symFontSize;
  static final SimpleSymbol symFontBold;
  static final SimpleSymbol symAlignVertical;
  static final SimpleSymbol symAlignHorizontal;
  static final SimpleSymbol symWidth;
  static final SimpleSymbol symHeight;
  static final SimpleSymbol symTextProperty;
  static final SimpleSymbol symInitialize;
  static final SimpleSymbol symStep1Initialize;
  static final SimpleSymbol symVersionName;
  static final SimpleSymbol symVersionCode;
  static final SimpleSymbol symTitle;
  static final SimpleSymbol symSplashIcon;
  static final SimpleSymbol symShowOptionsMenu;
  static final SimpleSymbol symShowListsAsJson;
  static final SimpleSymbol symReceiveSharedText;
  static final SimpleSymbol symPrimaryColorDark;
  static final SimpleSymbol symPrimaryColor;
  static final SimpleSymbol symPackageName;
  static final SimpleSymbol symBackgroundColor;
  static final SimpleSymbol symAppName;
  static final SimpleSymbol symAppId;
  static final SimpleSymbol symAccentColor;
  static final SimpleSymbol symAboutScreenTitle;
  static final SimpleSymbol symAboutScreenBackgroundColor;
  /**
   * Symbols of the screen's global variables. The g$ prefix is part of the symbol under which each
   * value is stored and looked up.
   */
  static final SimpleSymbol symButtonSelectedColor;
  static final SimpleSymbol symButton1Selected;
  static final SimpleSymbol symButton2Selected;
  static final SimpleSymbol symButtonNotSelectedColor;
  static final SimpleSymbol symButton3Selected;
  static final SimpleSymbol symTextColorGlobal;
  static final SimpleSymbol symTheNullValue;
  static final SimpleSymbol symGetMessage;
  static final SimpleSymbol symStep1;
  static final DFloNum fontSize16;
  static final DFloNum fontSize24;
  /**
   * Color, alignment and size values passed as numbers to setAndCoerceProperty$Ex.
   */
  static final IntNum button4BackgroundColor;
  static final IntNum aboutScreenBackgroundColor;
  static final IntNum lightGray;
  static final IntNum blue;
  static final IntNum darkGray;
  static final IntNum white;
  static final IntNum alignOne;
  static final IntNum alignTwo;
  static final IntNum alignThree;
  static final IntNum fillParent;
  static final IntNum height10;
  static final IntNum height20;
  static final IntNum height70;
  static final IntNum versionCode;
  /**
   * Channel values for make-color: the selected color is built from (42, 134, 221), the
   * not-selected one from (236, 236, 247) and the text color from (65, 65, 65).
   */
  static final IntNum selectedRed;
  static final IntNum selectedGreen;
  static final IntNum selectedBlue;
  static final IntNum notSelectedRedGreen;
  static final IntNum notSelectedBlue;
  static final IntNum textColorGray;
  /**
   * Type lists for the nested make-color calls: make-yail-list takes three any arguments, and
   * make-color takes one list. The Repl copies serve run's immediate branch, and the others serve
   * the static value methods.
   */
  static final PairWithPosition selectedColorListTypes;
  static final PairWithPosition selectedColorItemTypes;
  static final PairWithPosition selectedColorListTypesRepl;
  static final PairWithPosition selectedColorItemTypesRepl;
  static final PairWithPosition notSelectedColorListTypes;
  static final PairWithPosition notSelectedColorItemTypes;
  static final PairWithPosition notSelectedColorListTypesRepl;
  static final PairWithPosition notSelectedColorItemTypesRepl;
  static final PairWithPosition textColorListTypes;
  static final PairWithPosition textColorItemTypes;
  static final PairWithPosition textColorListTypesRepl;
  static final PairWithPosition textColorItemTypesRepl;
  /**
   * Debug flag for the form; run sets it to false.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * $define fills these fields with SlotSet using the component symbol's name, so each field name
   * must equal its symbol, for example Vertical_Arrangement1.
   */
  public Button Button1;
  public Button Button2;
  public Button Button3;
  public Button Button4;
  public FBLog FBLog1;
  public Label Label2;
  public Label Label3;
  public SpaceView Space1;
  public SpaceView Space2;
  public SpaceView Space3;
  public SpaceView Space4;
  public SpaceView Space5;
  public VerticalArrangement Vertical_Arrangement1;
  public VerticalArrangement Vertical_Arrangement2;
  public VerticalArrangement Vertical_Arrangement3;
  public VerticalArrangement Vertical_Arrangement4;
  /**
   * Queues that run builds with cons, so each holds its entries newest first. $define reverses the
   * component, global-variable and after-creation queues before replaying them, but it registers
   * events in stored order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * The form environment maps symbols to components, handlers and the form itself; the
   * global-variable environment holds the screen's globals.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects that wrap this form's methods and values, each built in the constructor with
   * a selector number identifying its target.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Step1$Initialize;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Button2$Click;
  public final ModuleMethod Button3$Click;
  public final ModuleMethod Button4$Click;

  static {
    // Runs once when the class loads and fills every static final field. Any failure is rethrown
    // unchecked, since a static initializer cannot declare checked exceptions.
    try {
      String yail = "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Step1.yail";
      // readResolve returns the interned symbol for the name, so these compare by identity with
      // symbols the runtime creates from the same string.
      symList = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      symAny = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      symLookupHandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      symDispatchGenericEvent = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      symDispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      symSendError = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      symAddToFormDoAfterCreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      symAddToGlobalVars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      symAddToComponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      symAddToEvents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      symAddToGlobalVarEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      symIsBoundInFormEnvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      symLookupInFormEnvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      symAddToFormEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      symAndroidLogForm = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      symGetSimpleName = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      fblogClassName = new FString("com.cotyapps.fblog.FBLog");
      buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
      spaceClassName = new FString("com.google.appinventor.components.runtime.SpaceView");
      labelClassName = new FString("com.google.appinventor.components.runtime.Label");
      verticalArrangementClassName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      symClick = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      symButton1Click = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      symButton2Click = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
      symButton3Click = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
      symButton4Click = (SimpleSymbol) new SimpleSymbol("Button4$Click").readResolve();
      symText = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      symNumber = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      symBoolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      // Single-element type lists that also carry the source file and a position value, which are
      // passed through unchanged.
      openScreen2Types = PairWithPosition.make(symText, LList.Empty, yail, 983204);
      fblogLogEventTypes = PairWithPosition.make(symText, LList.Empty, yail, 983124);
      symLogEvent = (SimpleSymbol) new SimpleSymbol("LogEvent").readResolve();
      symFBLog1 = (SimpleSymbol) new SimpleSymbol("FBLog1").readResolve();
      symButton1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      symButton2 = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
      symButton3 = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
      symButton4 = (SimpleSymbol) new SimpleSymbol("Button4").readResolve();
      symSpace1 = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
      symSpace2 = (SimpleSymbol) new SimpleSymbol("Space2").readResolve();
      symSpace3 = (SimpleSymbol) new SimpleSymbol("Space3").readResolve();
      symSpace4 = (SimpleSymbol) new SimpleSymbol("Space4").readResolve();
      symSpace5 = (SimpleSymbol) new SimpleSymbol("Space5").readResolve();
      symLabel2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      symLabel3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      symVerticalArrangement1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
      symVerticalArrangement2 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement2").readResolve();
      symVerticalArrangement3 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement3").readResolve();
      symVerticalArrangement4 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement4").readResolve();
      symTextColor = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      symTextAlignment = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      symFontSize = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      symFontBold = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      symAlignVertical = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      symAlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      symWidth = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      symHeight = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      symTextProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      symInitialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      symStep1Initialize = (SimpleSymbol) new SimpleSymbol("Step1$Initialize").readResolve();
      symVersionName = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
      symVersionCode = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
      symTitle = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      symSplashIcon = (SimpleSymbol) new SimpleSymbol("SplashIcon").readResolve();
      symShowOptionsMenu = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      symShowListsAsJson = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      symReceiveSharedText = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      symPrimaryColorDark = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      symPrimaryColor = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      symPackageName = (SimpleSymbol) new SimpleSymbol("PackageName").readResolve();
      symBackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      symAppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      symAppId = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      symAccentColor = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
      symAboutScreenTitle = (SimpleSymbol) new SimpleSymbol("AboutScreenTitle").readResolve();
      symAboutScreenBackgroundColor = (SimpleSymbol) new SimpleSymbol("AboutScreenBackgroundColor").readResolve();
      symButtonSelectedColor = (SimpleSymbol) new SimpleSymbol("g$buttonSelectedColor").readResolve();
      symButton1Selected = (SimpleSymbol) new SimpleSymbol("g$button1Selected").readResolve();
      symButton2Selected = (SimpleSymbol) new SimpleSymbol("g$button2Selected").readResolve();
      symButtonNotSelectedColor = (SimpleSymbol) new SimpleSymbol("g$buttonNotSelectedColor").readResolve();
      symButton3Selected = (SimpleSymbol) new SimpleSymbol("g$button3Selected").readResolve();
      symTextColorGlobal = (SimpleSymbol) new SimpleSymbol("g$textColor").readResolve();
      symTheNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      symGetMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      symStep1 = (SimpleSymbol) new SimpleSymbol("Step1").readResolve();
      fontSize16 = DFloNum.make(16);
      fontSize24 = DFloNum.make(24);
      button4BackgroundColor = IntNum.make(new int[] { -11746294, 0 });
      aboutScreenBackgroundColor = IntNum.make(new int[] { -29419241, 0 });
      lightGray = IntNum.make(new int[] { -197380, 0 });
      blue = IntNum.make(new int[] { -13990179, 0 });
      darkGray = IntNum.make(new int[] { -12500671, 0 });
      white = IntNum.make(16777215);
      alignOne = IntNum.make(1);
      alignTwo = IntNum.make(2);
      alignThree = IntNum.make(3);
      fillParent = IntNum.make(-2);
      height10 = IntNum.make(10);
      height20 = IntNum.make(20);
      height70 = IntNum.make(70);
      versionCode = IntNum.make(11);
      selectedRed = IntNum.make(42);
      selectedGreen = IntNum.make(134);
      selectedBlue = IntNum.make(221);
      notSelectedRedGreen = IntNum.make(236);
      notSelectedBlue = IntNum.make(247);
      textColorGray = IntNum.make(65);
      selectedColorListTypes = PairWithPosition.make(symList, LList.Empty, yail, 28854);
      selectedColorItemTypes = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, PairWithPosition.make(symAny, LList.Empty, yail, 28831), yail, 28827), yail, 28822);
      selectedColorListTypesRepl = PairWithPosition.make(symList, LList.Empty, yail, 28854);
      selectedColorItemTypesRepl = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, PairWithPosition.make(symAny, LList.Empty, yail, 28831), yail, 28827), yail, 28822);
      notSelectedColorListTypes = PairWithPosition.make(symList, LList.Empty, yail, 41146);
      notSelectedColorItemTypes = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, PairWithPosition.make(symAny, LList.Empty, yail, 41123), yail, 41119), yail, 41114);
      notSelectedColorListTypesRepl = PairWithPosition.make(symList, LList.Empty, yail, 41146);
      notSelectedColorItemTypesRepl = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, PairWithPosition.make(symAny, LList.Empty, yail, 41123), yail, 41119), yail, 41114);
      textColorListTypes = PairWithPosition.make(symList, LList.Empty, yail, 49322);
      textColorItemTypes = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, PairWithPosition.make(symAny, LList.Empty, yail, 49299), yail, 49295), yail, 49290);
      textColorListTypesRepl = PairWithPosition.make(symList, LList.Empty, yail, 49322);
      textColorItemTypesRepl = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, PairWithPosition.make(symAny, LList.Empty, yail, 49299), yail, 49295), yail, 49290);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Describes the screen in a fixed order: reset state, globals, screen properties, the Initialize
   * handler, then each component followed by its Click handler where it has one. Each step tests
   * the runtime's REPL flag. When the flag is not FALSE, the step takes effect now and any
   * returned value is written to the caller's consumer; otherwise the step is queued for $define.
   * runtime.initRuntime() runs last.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environment names derive from the form symbol: "Step1" for the form and
    // "Step1-global-vars" for its globals.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(symStep1));
    global$Mnvar$Mnenvironment = Environment.make(
        strings.stringAppend(new Object[] { misc.symbol$To$String(symStep1), "-global-vars" }).toString());
    Step1 = null;
    form$Mnname$Mnsymbol = symStep1;
    // Queues restart empty on every run, so entries from an earlier run are dropped.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the color is computed now: make-yail-list builds (42 134 221), and make-color
      // turns that list into the stored value. Outside the REPL only the thunk is queued, and
      // $define evaluates it later.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symButtonSelectedColor, runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(selectedRed, selectedGreen, selectedBlue), selectedColorItemTypesRepl, "make a list")), selectedColorListTypesRepl, "make-color")), $result);
    } else {
      addToGlobalVars(symButtonSelectedColor, buttonSelectedColorThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // All three selection flags start as false.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symButton1Selected, Boolean.FALSE), $result);
    } else {
      addToGlobalVars(symButton1Selected, button1SelectedThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symButton2Selected, Boolean.FALSE), $result);
    } else {
      addToGlobalVars(symButton2Selected, button2SelectedThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symButtonNotSelectedColor, runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(notSelectedRedGreen, notSelectedRedGreen, notSelectedBlue), notSelectedColorItemTypesRepl, "make a list")), notSelectedColorListTypesRepl, "make-color")), $result);
    } else {
      addToGlobalVars(symButtonNotSelectedColor, buttonNotSelectedColorThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symButton3Selected, Boolean.FALSE), $result);
    } else {
      addToGlobalVars(symButton3Selected, button3SelectedThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symTextColorGlobal, runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(textColorGray, textColorGray, textColorGray), textColorItemTypesRepl, "make a list")), textColorListTypesRepl, "make-color")), $result);
    } else {
      addToGlobalVars(symTextColorGlobal, textColorThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Screen properties are set directly in the REPL. Otherwise they are wrapped in a Promise
      // that $define forces after components and globals exist.
      runtime.setAndCoerceProperty$Ex(symStep1, symAboutScreenBackgroundColor, aboutScreenBackgroundColor, symNumber);
      runtime.setAndCoerceProperty$Ex(symStep1, symAboutScreenTitle, "", symText);
      runtime.setAndCoerceProperty$Ex(symStep1, symAccentColor, lightGray, symNumber);
      runtime.setAndCoerceProperty$Ex(symStep1, symAlignHorizontal, alignThree, symNumber);
      runtime.setAndCoerceProperty$Ex(symStep1, symAppId, "YOUR_APP_ID", symText);
      runtime.setAndCoerceProperty$Ex(symStep1, symAppName, "Dental scan", symText);
      runtime.setAndCoerceProperty$Ex(symStep1, symBackgroundColor, lightGray, symNumber);
      runtime.setAndCoerceProperty$Ex(symStep1, symPackageName, "com.example.dentalscan", symText);
      runtime.setAndCoerceProperty$Ex(symStep1, symPrimaryColor, blue, symNumber);
      runtime.setAndCoerceProperty$Ex(symStep1, symPrimaryColorDark, blue, symNumber);
      runtime.setAndCoerceProperty$Ex(symStep1, symReceiveSharedText, "none", symText);
      runtime.setAndCoerceProperty$Ex(symStep1, symShowListsAsJson, Boolean.TRUE, symBoolean);
      runtime.setAndCoerceProperty$Ex(symStep1, symShowOptionsMenu, Boolean.FALSE, symBoolean);
      runtime.setAndCoerceProperty$Ex(symStep1, symSplashIcon, "splashscreen.png", symText);
      runtime.setAndCoerceProperty$Ex(symStep1, symTitle, "Onboarding (1/3)", symText);
      runtime.setAndCoerceProperty$Ex(symStep1, symVersionCode, versionCode, symNumber);
      // Only the last setter's result is written to the consumer.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(symStep1, symVersionName, "0.3.0", symText), $result);
    } else {
      // The Promise wraps screenPropertiesThunk, so the setters run only when $define forces it.
      addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The Initialize handler is bound under Step1$Initialize, the name dispatch uses to find it.
      runtime.addToCurrentFormEnvironment(symStep1Initialize, Step1$Initialize);
    } else {
      addToFormEnvironment(symStep1Initialize, Step1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the event is registered with the dispatcher at once; otherwise a (Step1 .
      // Initialize) pair is queued for $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Step1", "Initialize");
    } else {
      addToEvents(symStep1, symInitialize);
    }
    // Each component field is cleared before its descriptor is added, and the object is created
    // later. A descriptor names its container, so a container must be added before anything placed
    // in it.
    Vertical_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symStep1, verticalArrangementClassName, symVerticalArrangement1, verticalArrangement1InitRepl), $result);
    } else {
      // Vertical_Arrangement1 sits directly in the form, and every other visible component is
      // nested under it.
      addToComponents(symStep1, verticalArrangementClassName, symVerticalArrangement1, verticalArrangement1Init);
    }
    Vertical_Arrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Vertical_Arrangement3 takes the question labels, their spacers and the answer-button
      // panel.
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement1, verticalArrangementClassName, symVerticalArrangement3, verticalArrangement3InitRepl), $result);
    } else {
      addToComponents(symVerticalArrangement1, verticalArrangementClassName, symVerticalArrangement3, verticalArrangement3Init);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement3, labelClassName, symLabel2, label2InitRepl), $result);
    } else {
      addToComponents(symVerticalArrangement3, labelClassName, symLabel2, label2Init);
    }
    Space1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement3, spaceClassName, symSpace1, space1InitRepl), $result);
    } else {
      addToComponents(symVerticalArrangement3, spaceClassName, symSpace1, space1Init);
    }
    Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement3, labelClassName, symLabel3, label3InitRepl), $result);
    } else {
      addToComponents(symVerticalArrangement3, labelClassName, symLabel3, label3Init);
    }
    Space2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement3, spaceClassName, symSpace2, space2InitRepl), $result);
    } else {
      addToComponents(symVerticalArrangement3, spaceClassName, symSpace2, space2Init);
    }
    Vertical_Arrangement4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Vertical_Arrangement4 is the panel that receives the three answer buttons below.
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement3, verticalArrangementClassName, symVerticalArrangement4, verticalArrangement4InitRepl), $result);
    } else {
      addToComponents(symVerticalArrangement3, verticalArrangementClassName, symVerticalArrangement4, verticalArrangement4Init);
    }
    Space3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Space3 and Space5 are queued into Vertical_Arrangement3 after Vertical_Arrangement4 and
      // before its buttons; creation follows this queue order.
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement3, spaceClassName, symSpace3, space3InitRepl), $result);
    } else {
      addToComponents(symVerticalArrangement3, spaceClassName, symSpace3, space3Init);
    }
    Space5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement3, spaceClassName, symSpace5, space5InitRepl), $result);
    } else {
      addToComponents(symVerticalArrangement3, spaceClassName, symSpace5, space5Init);
    }
    Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Each answer button is queued first, then its Button<n>$Click handler is bound and its
      // Click event registered.
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement4, buttonClassName, symButton1, button1InitRepl), $result);
    } else {
      addToComponents(symVerticalArrangement4, buttonClassName, symButton1, button1Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symButton1Click, Button1$Click);
    } else {
      addToFormEnvironment(symButton1Click, Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      addToEvents(symButton1, symClick);
    }
    Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement4, buttonClassName, symButton2, button2InitRepl), $result);
    } else {
      addToComponents(symVerticalArrangement4, buttonClassName, symButton2, button2Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symButton2Click, Button2$Click);
    } else {
      addToFormEnvironment(symButton2Click, Button2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click");
    } else {
      addToEvents(symButton2, symClick);
    }
    Button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement4, buttonClassName, symButton3, button3InitRepl), $result);
    } else {
      addToComponents(symVerticalArrangement4, buttonClassName, symButton3, button3Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symButton3Click, Button3$Click);
    } else {
      addToFormEnvironment(symButton3Click, Button3$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3", "Click");
    } else {
      addToEvents(symButton3, symClick);
    }
    Vertical_Arrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Vertical_Arrangement2 is a second child of Vertical_Arrangement1, holding Button4 and
      // Space4.
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement1, verticalArrangementClassName, symVerticalArrangement2, verticalArrangement2InitRepl), $result);
    } else {
      addToComponents(symVerticalArrangement1, verticalArrangementClassName, symVerticalArrangement2, verticalArrangement2Init);
    }
    Button4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement2, buttonClassName, symButton4, button4InitRepl), $result);
    } else {
      addToComponents(symVerticalArrangement2, buttonClassName, symButton4, button4Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symButton4Click, Button4$Click);
    } else {
      addToFormEnvironment(symButton4Click, Button4$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button4", "Click");
    } else {
      addToEvents(symButton4, symClick);
    }
    Space4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement2, spaceClassName, symSpace4, space4InitRepl), $result);
    } else {
      addToComponents(symVerticalArrangement2, spaceClassName, symSpace4, space4Init);
    }
    FBLog1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // FBLog1 has no init procedure: the Boolean.FALSE in its descriptor makes $define skip the
      // init step for it.
      Values.writeValues(runtime.addComponentWithinRepl(symStep1, fblogClassName, symFBLog1, Boolean.FALSE), $result);
    } else {
      addToComponents(symStep1, fblogClassName, symFBLog1, Boolean.FALSE);
    }
    runtime.initRuntime();
  }

  static Object nullValue() {
    return null;
  }

  /**
   * Computes the selected-button color from (42, 134, 221) when $define evaluates globals; same
   * result as the REPL branch of run, but with the non-Repl type lists.
   */
  static Object buttonSelectedColor() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(selectedRed, selectedGreen, selectedBlue), selectedColorItemTypes, "make a list")), selectedColorListTypes, "make-color");
  }

  static Boolean button1Selected() {
    return Boolean.FALSE;
  }

  static Boolean button2Selected() {
    return Boolean.FALSE;
  }

  /**
   * Computes the not-selected color from (236, 236, 247). The click handlers also use it as the
   * text color of the selected button.
   */
  static Object notSelectedColor() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(notSelectedRedGreen, notSelectedRedGreen, notSelectedBlue), notSelectedColorItemTypes, "make a list")), notSelectedColorListTypes, "make-color");
  }

  static Boolean button3Selected() {
    return Boolean.FALSE;
  }

  /**
   * Computes the text color from three equal channels, (65, 65, 65).
   */
  static Object textColor() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(textColorGray, textColorGray, textColorGray), textColorItemTypes, "make a list")), textColorListTypes, "make-color");
  }

  /**
   * Deferred form of the screen-property block in run: the same seventeen properties in the same
   * order, returning the last setter's result.
   */
  static Object setScreenProperties() {
    runtime.setAndCoerceProperty$Ex(symStep1, symAboutScreenBackgroundColor, aboutScreenBackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symStep1, symAboutScreenTitle, "", symText);
    runtime.setAndCoerceProperty$Ex(symStep1, symAccentColor, lightGray, symNumber);
    runtime.setAndCoerceProperty$Ex(symStep1, symAlignHorizontal, alignThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symStep1, symAppId, "YOUR_APP_ID", symText);
    runtime.setAndCoerceProperty$Ex(symStep1, symAppName, "Dental scan", symText);
    runtime.setAndCoerceProperty$Ex(symStep1, symBackgroundColor, lightGray, symNumber);
    runtime.setAndCoerceProperty$Ex(symStep1, symPackageName, "com.example.dentalscan", symText);
    runtime.setAndCoerceProperty$Ex(symStep1, symPrimaryColor, blue, symNumber);
    runtime.setAndCoerceProperty$Ex(symStep1, symPrimaryColorDark, blue, symNumber);
    runtime.setAndCoerceProperty$Ex(symStep1, symReceiveSharedText, "none", symText);
    runtime.setAndCoerceProperty$Ex(symStep1, symShowListsAsJson, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symStep1, symShowOptionsMenu, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symStep1, symSplashIcon, "splashscreen.png", symText);
    runtime.setAndCoerceProperty$Ex(symStep1, symTitle, "Onboarding (1/3)", symText);
    runtime.setAndCoerceProperty$Ex(symStep1, symVersionCode, versionCode, symNumber);
    return runtime.setAndCoerceProperty$Ex(symStep1, symVersionName, "0.3.0", symText);
  }

  /**
   * Handler for the form's Initialize event. setThisForm is called before any property or global
   * access. The handler sets Button4's height to 70 and gives Buttons 1 to 3 the not-selected
   * background and the text color, so no answer starts highlighted. Each global is read with
   * *the-null-value* as the fallback when it is unbound.
   */
  public Object Step1$Initialize() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(symButton4, symHeight, height70, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton1, symBackgroundColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symButtonNotSelectedColor, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
    runtime.setAndCoerceProperty$Ex(symButton1, symTextColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symTextColorGlobal, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
    runtime.setAndCoerceProperty$Ex(symButton2, symBackgroundColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symButtonNotSelectedColor, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
    runtime.setAndCoerceProperty$Ex(symButton2, symTextColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symTextColorGlobal, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
    runtime.setAndCoerceProperty$Ex(symButton3, symBackgroundColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symButtonNotSelectedColor, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
    return runtime.setAndCoerceProperty$Ex(symButton3, symTextColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symTextColorGlobal, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
  }

  /**
   * Component property setters come in Repl and NonRepl pairs with identical bodies. This pair
   * sets the outer panel's alignment, light-gray background and fillParent height and width.
   */
  static Object verticalArrangement1Props() {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symAlignHorizontal, alignThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symBackgroundColor, lightGray, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symHeight, fillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symWidth, fillParent, symNumber);
  }

  static Object verticalArrangement1PropsNonRepl() {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symAlignHorizontal, alignThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symBackgroundColor, lightGray, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symHeight, fillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symWidth, fillParent, symNumber);
  }

  /**
   * Sets the inner panel's white background, alignment on both axes and fillParent size.
   */
  static Object verticalArrangement3Props() {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symAlignHorizontal, alignThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symAlignVertical, alignTwo, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symBackgroundColor, white, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symHeight, fillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symWidth, fillParent, symNumber);
  }

  static Object verticalArrangement3PropsNonRepl() {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symAlignHorizontal, alignThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symAlignVertical, alignTwo, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symBackgroundColor, white, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symHeight, fillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symWidth, fillParent, symNumber);
  }

  /**
   * Styles the question label: bold, size 24, full width, its text, alignment and dark-gray color.
   */
  static Object label2Props() {
    runtime.setAndCoerceProperty$Ex(symLabel2, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symLabel2, symFontSize, fontSize24, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel2, symWidth, fillParent, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel2, symTextProperty, "What is your gender?", symText);
    runtime.setAndCoerceProperty$Ex(symLabel2, symTextAlignment, alignOne, symNumber);
    return runtime.setAndCoerceProperty$Ex(symLabel2, symTextColor, darkGray, symNumber);
  }

  static Object label2PropsNonRepl() {
    runtime.setAndCoerceProperty$Ex(symLabel2, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symLabel2, symFontSize, fontSize24, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel2, symWidth, fillParent, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel2, symTextProperty, "What is your gender?", symText);
    runtime.setAndCoerceProperty$Ex(symLabel2, symTextAlignment, alignOne, symNumber);
    return runtime.setAndCoerceProperty$Ex(symLabel2, symTextColor, darkGray, symNumber);
  }

  /**
   * Spacer heights differ by component: Space1, Space3 and Space4 get 20, while Space2 and Space5
   * get 10.
   */
  static Object space1Props() {
    return runtime.setAndCoerceProperty$Ex(symSpace1, symHeight, height20, symNumber);
  }

  static Object space1PropsNonRepl() {
    return runtime.setAndCoerceProperty$Ex(symSpace1, symHeight, height20, symNumber);
  }

  /**
   * Sets the hint label's size 16, text, alignment and dark-gray color; it is not bold.
   */
  static Object label3Props() {
    runtime.setAndCoerceProperty$Ex(symLabel3, symFontSize, fontSize16, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel3, symTextProperty, "Choose one answer", symText);
    runtime.setAndCoerceProperty$Ex(symLabel3, symTextAlignment, alignOne, symNumber);
    return runtime.setAndCoerceProperty$Ex(symLabel3, symTextColor, darkGray, symNumber);
  }

  static Object label3PropsNonRepl() {
    runtime.setAndCoerceProperty$Ex(symLabel3, symFontSize, fontSize16, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel3, symTextProperty, "Choose one answer", symText);
    runtime.setAndCoerceProperty$Ex(symLabel3, symTextAlignment, alignOne, symNumber);
    return runtime.setAndCoerceProperty$Ex(symLabel3, symTextColor, darkGray, symNumber);
  }

  static Object space2Props() {
    return runtime.setAndCoerceProperty$Ex(symSpace2, symHeight, height10, symNumber);
  }

  static Object space2PropsNonRepl() {
    return runtime.setAndCoerceProperty$Ex(symSpace2, symHeight, height10, symNumber);
  }

  /**
   * Stretches the button panel to full width with the same horizontal alignment as its parent.
   */
  static Object verticalArrangement4Props() {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement4, symAlignHorizontal, alignThree, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement4, symWidth, fillParent, symNumber);
  }

  static Object verticalArrangement4PropsNonRepl() {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement4, symAlignHorizontal, alignThree, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement4, symWidth, fillParent, symNumber);
  }

  static Object space3Props() {
    return runtime.setAndCoerceProperty$Ex(symSpace3, symHeight, height20, symNumber);
  }

  static Object space3PropsNonRepl() {
    return runtime.setAndCoerceProperty$Ex(symSpace3, symHeight, height20, symNumber);
  }

  static Object space5Props() {
    return runtime.setAndCoerceProperty$Ex(symSpace5, symHeight, height10, symNumber);
  }

  static Object space5PropsNonRepl() {
    return runtime.setAndCoerceProperty$Ex(symSpace5, symHeight, height10, symNumber);
  }

  /**
   * Answer-button setters only set font size, width and caption; colors come from Step1$Initialize
   * and the click handlers.
   */
  static Object button1Props() {
    runtime.setAndCoerceProperty$Ex(symButton1, symFontSize, fontSize16, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton1, symWidth, fillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symButton1, symTextProperty, "Female", symText);
  }

  static Object button1PropsNonRepl() {
    runtime.setAndCoerceProperty$Ex(symButton1, symFontSize, fontSize16, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton1, symWidth, fillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symButton1, symTextProperty, "Female", symText);
  }

  /**
   * Selects the first answer: the flags become (true, false, false). Button1 gets the selected
   * background with the not-selected color as its text, and Buttons 2 and 3 are reset to the
   * not-selected background and normal text color. Button2$Click and Button3$Click follow the same
   * pattern for their own button, so at most one button shows as selected.
   */
  public Object Button1$Click() {
    runtime.setThisForm();
    // Each write replaces the global's value, so the three flags reflect the latest click.
    runtime.addGlobalVarToCurrentFormEnvironment(symButton1Selected, Boolean.TRUE);
    runtime.addGlobalVarToCurrentFormEnvironment(symButton2Selected, Boolean.FALSE);
    runtime.addGlobalVarToCurrentFormEnvironment(symButton3Selected, Boolean.FALSE);
    runtime.setAndCoerceProperty$Ex(symButton1, symBackgroundColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symButtonSelectedColor, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
    runtime.setAndCoerceProperty$Ex(symButton1, symTextColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symButtonNotSelectedColor, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
    runtime.setAndCoerceProperty$Ex(symButton2, symBackgroundColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symButtonNotSelectedColor, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
    runtime.setAndCoerceProperty$Ex(symButton2, symTextColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symTextColorGlobal, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
    runtime.setAndCoerceProperty$Ex(symButton3, symBackgroundColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symButtonNotSelectedColor, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
    return runtime.setAndCoerceProperty$Ex(symButton3, symTextColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symTextColorGlobal, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
  }

  static Object button2Props() {
    runtime.setAndCoerceProperty$Ex(symButton2, symFontSize, fontSize16, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton2, symWidth, fillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symButton2, symTextProperty, "Male", symText);
  }

  static Object button2PropsNonRepl() {
    runtime.setAndCoerceProperty$Ex(symButton2, symFontSize, fontSize16, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton2, symWidth, fillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symButton2, symTextProperty, "Male", symText);
  }

  /**
   * Same pattern as Button1$Click with Button2 as the selected one: the flags become (false, true,
   * false).
   */
  public Object Button2$Click() {
    runtime.setThisForm();
    runtime.addGlobalVarToCurrentFormEnvironment(symButton1Selected, Boolean.FALSE);
    runtime.addGlobalVarToCurrentFormEnvironment(symButton2Selected, Boolean.TRUE);
    runtime.addGlobalVarToCurrentFormEnvironment(symButton3Selected, Boolean.FALSE);
    runtime.setAndCoerceProperty$Ex(symButton1, symBackgroundColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symButtonNotSelectedColor, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
    runtime.setAndCoerceProperty$Ex(symButton1, symTextColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symTextColorGlobal, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
    runtime.setAndCoerceProperty$Ex(symButton2, symBackgroundColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symButtonSelectedColor, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
    runtime.setAndCoerceProperty$Ex(symButton2, symTextColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symButtonNotSelectedColor, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
    runtime.setAndCoerceProperty$Ex(symButton3, symBackgroundColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symButtonNotSelectedColor, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
    return runtime.setAndCoerceProperty$Ex(symButton3, symTextColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symTextColorGlobal, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
  }

  static Object button3Props() {
    runtime.setAndCoerceProperty$Ex(symButton3, symFontSize, fontSize16, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton3, symWidth, fillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symButton3, symTextProperty, "Other", symText);
  }

  static Object button3PropsNonRepl() {
    runtime.setAndCoerceProperty$Ex(symButton3, symFontSize, fontSize16, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton3, symWidth, fillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symButton3, symTextProperty, "Other", symText);
  }

  /**
   * Same pattern with Button3 selected: the flags become (false, false, true).
   */
  public Object Button3$Click() {
    runtime.setThisForm();
    runtime.addGlobalVarToCurrentFormEnvironment(symButton1Selected, Boolean.FALSE);
    runtime.addGlobalVarToCurrentFormEnvironment(symButton2Selected, Boolean.FALSE);
    runtime.addGlobalVarToCurrentFormEnvironment(symButton3Selected, Boolean.TRUE);
    runtime.setAndCoerceProperty$Ex(symButton1, symBackgroundColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symButtonNotSelectedColor, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
    runtime.setAndCoerceProperty$Ex(symButton1, symTextColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symTextColorGlobal, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
    runtime.setAndCoerceProperty$Ex(symButton2, symBackgroundColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symButtonNotSelectedColor, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
    runtime.setAndCoerceProperty$Ex(symButton2, symTextColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symTextColorGlobal, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
    runtime.setAndCoerceProperty$Ex(symButton3, symBackgroundColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symButtonSelectedColor, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
    return runtime.setAndCoerceProperty$Ex(symButton3, symTextColor, runtime.lookupGlobalVarInCurrentFormEnvironment(symButtonNotSelectedColor, runtime.$Stthe$Mnnull$Mnvalue$St), symNumber);
  }

  /**
   * Sets the bottom panel's white background, full width and alignment on both axes; its height is
   * left unset.
   */
  static Object verticalArrangement2Props() {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symAlignHorizontal, alignThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symAlignVertical, alignThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symBackgroundColor, white, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symWidth, fillParent, symNumber);
  }

  static Object verticalArrangement2PropsNonRepl() {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symAlignHorizontal, alignThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symAlignVertical, alignThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symBackgroundColor, white, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symWidth, fillParent, symNumber);
  }

  /**
   * Gives the OK Next button its own background color, set once here; Step1$Initialize only
   * changes its height.
   */
  static Object button4Props() {
    runtime.setAndCoerceProperty$Ex(symButton4, symBackgroundColor, button4BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton4, symFontSize, fontSize16, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton4, symWidth, fillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symButton4, symTextProperty, "OK Next", symText);
  }

  static Object button4PropsNonRepl() {
    runtime.setAndCoerceProperty$Ex(symButton4, symBackgroundColor, button4BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton4, symFontSize, fontSize16, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton4, symWidth, fillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symButton4, symTextProperty, "OK Next", symText);
  }
  /**
   * Logs a "Button Step 1" event through FBLog1's LogEvent, then asks the runtime to open the
   * screen named "Screen2". The log call comes first, so it runs even if opening the screen fails.
   */
  public Object Button4$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(symFBLog1, symLogEvent, LList.list1("Button Step 1"), fblogLogEventTypes);
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen2"), openScreen2Types, "open another screen");
  }

  static Object space4Props() {
    return runtime.setAndCoerceProperty$Ex(symSpace4, symHeight, height20, symNumber);
  }

  static Object space4PropsNonRepl() {
    return runtime.setAndCoerceProperty$Ex(symSpace4, symHeight, height20, symNumber);
  }

  /**
   * Returns the object's simple class name, for example "Button" for a Button;
   * dispatchGenericEvent builds handler names from it. A null argument throws
   * NullPointerException.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Binds or rebinds a symbol in the form environment, after passing a formatted description of
   * the binding to androidLogForm.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", symbol, form$Mnenvironment, value }));
    form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns the bound value, or the given default when the environment is null or the symbol is
   * unbound. A symbol bound to null yields null, not the default.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object default$Mnvalue) {
    return (form$Mnenvironment != null && form$Mnenvironment.isBound(symbol)) ? form$Mnenvironment.get(symbol) : default$Mnvalue;
  }

  /**
   * Requires form-environment to be set, which run does before anything is bound.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", symbol, global$Mnvar$Mnenvironment, value }));
    global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Pushes a (component . event) pair onto the front of the queue; $define reads the car and cdr
   * back as strings.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
  }

  /**
   * Pushes a descriptor laid out as (container type name init-thunk); $define reads the fields
   * back with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), components$Mnto$Mncreate);
  }

  /**
   * Pushes a (var thunk) pair; $define applies the thunk to get the variable's value.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Pushes a value that $define later passes to misc.force, such as the screen-property Promise.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error text to RetValManager; a null error stays null instead of becoming "null".
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the message by calling getMessage on the object through Kawa's named-part lookup. It then
   * calls RuntimeErrorAlert.alert with that message, the YailRuntimeError's error type or "Runtime
   * Error" for anything else, and "End Application".
   */
  public void processException(Object exception) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, symGetMessage));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable thrown) {
      // Failures while reporting are rethrown unchecked.
      throw rethrow(thrown);
    }
  }

  /**
   * Returns true only when a handler ran without throwing. The component name must be bound in the
   * form environment, and bound to this very object by identity, not equality. An unbound name
   * also unregisters the event from delegation, while a bound but different object just returns
   * false.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    boolean success;
    if (isBoundInFormEnvironment(componentSymbol)) {
      if (lookupInFormEnvironment(componentSymbol) == component) {
        // run binds handlers under names such as Button1$Click, and lookupHandler resolves the
        // name built by EventDispatcher.makeFullEventName from the two parts.
        Object handler = lookupHandler(componentName, eventName);
        try {
          // The event arguments become a Scheme list applied to the handler.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          success = true;
        } catch (PermissionException e) {
          e.printStackTrace();
          // A PermissionNeeded event raised by the form itself is reported through
          // processException. Any other permission failure goes to PermissionDenied with the
          // permission named by the exception.
          if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(e);
          } else {
            PermissionDenied(component, eventName, e.getPermissionNeeded());
          }
          success = false;
        } catch (Throwable e) {
          // Any other failure is logged and shown through processException, and dispatch returns
          // false instead of throwing.
          androidLogForm(e.getMessage());
          e.printStackTrace();
          processException(e);
          success = false;
        }
      } else {
        success = false;
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      success = false;
    }
    return success;
  }

  /**
   * Looks up a handler named any$<class>$<event>, for example any$Button$Click for a Button's
   * Click. An unbound name gives Boolean.FALSE and nothing runs. The handler receives the
   * component, then notAlreadyHandled as a Scheme boolean, then the event arguments. Failures are
   * handled as in dispatchEvent, with no result returned.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    SimpleSymbol handlerName = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(component), "$", eventName }));
    Object handler = lookupInFormEnvironment(handlerName);
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException e) {
        e.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(e);
        } else {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        }
      } catch (Throwable e) {
        androidLogForm(e.getMessage());
        e.printStackTrace();
        processException(e);
      }
    }
  }

  /**
   * Turns both names into strings, passing null through, and returns Boolean.FALSE when no handler
   * is bound under the full event name.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Builds the live screen. Any Exception from run is reported but does not stop the build. The
   * form is then published in Step1 and bound under its own symbol, which must precede component
   * creation because top-level descriptors name Step1 as their container. Queued work is replayed
   * in a fixed order: events, component construction, globals, deferred screen properties, init
   * procedures, then each component's Initialize.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      Step1 = this;
      addToFormEnvironment(symStep1, this);
      Pair eventPair;
      // Events are registered in stored order, which is newest first because addToEvents conses
      // onto the front.
      for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
        eventPair = (Pair) events;
        Object event$Mninfo = eventPair.getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        Object eventName = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try {
        // Reversing restores run's order, Vertical_Arrangement1 first and FBLog1 last, so every
        // container exists before its children look it up.
        LList components = lists.reverse(components$Mnto$Mncreate);
        // *the-null-value* is consed after run's globals, so after the reverse below it is
        // evaluated last: buttonSelectedColor, button1Selected, button2Selected,
        // buttonNotSelectedColor, button3Selected, textColor, then *the-null-value*.
        addToGlobalVars(symTheNullValue, nullValueThunk);
        Pair componentPair;
        for (Object component$Mndescriptors = components; component$Mndescriptors != LList.Empty; component$Mndescriptors = componentPair.getCdr()) {
          componentPair = (Pair) component$Mndescriptors;
          Object component$Mninfo = componentPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          // The container is found by its symbol; an unbound container yields Boolean.FALSE from
          // lookupInFormEnvironment.
          Object component$Mncontainer = lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo));
          // Constructs the class named by the type string, with the container as the single
          // constructor argument.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the object in the public field named like the component, then binds it in the
          // form environment so later children and dispatchEvent can find it.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
        }
        Pair varPair;
        for (Object var$Mnvals = lists.reverse(global$Mnvars$Mnto$Mncreate); var$Mnvals != LList.Empty; var$Mnvals = varPair.getCdr()) {
          varPair = (Pair) var$Mnvals;
          Object var$Mnval = varPair.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          // Each global's value is computed by applying its thunk at this point, after every
          // component exists.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair thunkPair;
        for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
          thunkPair = (Pair) thunks;
          // Forces each queued entry in run's order, including the Promise that sets the screen
          // properties.
          misc.force(thunkPair.getCar());
        }
        Pair initPair;
        for (Object component$Mndescriptors = components; component$Mndescriptors != LList.Empty; component$Mndescriptors = initPair.getCdr()) {
          initPair = (Pair) component$Mndescriptors;
          Object component$Mninfo = initPair.getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // Descriptors whose init procedure is Boolean.FALSE, such as FBLog1's, are skipped.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair initializePair;
        for (Object component$Mndescriptors = components; component$Mndescriptors != LList.Empty; component$Mndescriptors = initializePair.getCdr()) {
          initializePair = (Pair) component$Mndescriptors;
          Object component$Mninfo = initializePair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          // Reads each component back from its field and passes it to callInitialize, in creation
          // order.
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
      } catch (YailRuntimeError e) {
        // A YailRuntimeError in any of these loops is shown through processException and ends the
        // remaining steps. Other throwables reach the outer catch and propagate unchecked.
        processException(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Registers the module, creates the frame and links it back to this form, then builds every
   * procedure object with its selector. Selectors 1 to 16 are the helper procedures, 17 the
   * null-value thunk and 18 $define; later numbers are value thunks, init procedures and handlers.
   * run and $define use these objects, so the constructor must run before either; each new
   * instance overwrites the static ones.
   */
  public Step1() {
    ModuleInfo.register(this);
    Step1$frame frame = new Step1$frame();
    frame.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, symGetSimpleName, 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 2, symAndroidLogForm, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, symAddToFormEnvironment, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, symLookupInFormEnvironment, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, symIsBoundInFormEnvironment, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, symAddToGlobalVarEnvironment, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 8, symAddToEvents, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 9, symAddToComponents, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, symAddToGlobalVars, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, symAddToFormDoAfterCreation, 4097);
    send$Mnerror = new ModuleMethod(frame, 12, symSendError, 4097);
    process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 14, symDispatchEvent, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 15, symDispatchGenericEvent, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 16, symLookupHandler, 8194);
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime8490651718277367515.scm:615");
    $define = new ModuleMethod(frame, 18, "$define", 0);
    buttonSelectedColorThunk = new ModuleMethod(frame, 19, null, 0);
    button1SelectedThunk = new ModuleMethod(frame, 20, null, 0);
    button2SelectedThunk = new ModuleMethod(frame, 21, null, 0);
    buttonNotSelectedColorThunk = new ModuleMethod(frame, 22, null, 0);
    button3SelectedThunk = new ModuleMethod(frame, 23, null, 0);
    textColorThunk = new ModuleMethod(frame, 24, null, 0);
    screenPropertiesThunk = new ModuleMethod(frame, 25, null, 0);
    Step1$Initialize = new ModuleMethod(frame, 26, symStep1Initialize, 0);
    verticalArrangement1InitRepl = new ModuleMethod(frame, 27, null, 0);
    verticalArrangement1Init = new ModuleMethod(frame, 28, null, 0);
    verticalArrangement3InitRepl = new ModuleMethod(frame, 29, null, 0);
    verticalArrangement3Init = new ModuleMethod(frame, 30, null, 0);
    label2InitRepl = new ModuleMethod(frame, 31, null, 0);
    label2Init = new ModuleMethod(frame, 32, null, 0);
    space1InitRepl = new ModuleMethod(frame, 33, null, 0);
    space1Init = new ModuleMethod(frame, 34, null, 0);
    label3InitRepl = new ModuleMethod(frame, 35, null, 0);
    label3Init = new ModuleMethod(frame, 36, null, 0);
    space2InitRepl = new ModuleMethod(frame, 37, null, 0);
    space2Init = new ModuleMethod(frame, 38, null, 0);
    verticalArrangement4InitRepl = new ModuleMethod(frame, 39, null, 0);
    verticalArrangement4Init = new ModuleMethod(frame, 40, null, 0);
    space3InitRepl = new ModuleMethod(frame, 41, null, 0);
    space3Init = new ModuleMethod(frame, 42, null, 0);
    space5InitRepl = new ModuleMethod(frame, 43, null, 0);
    space5Init = new ModuleMethod(frame, 44, null, 0);
    button1InitRepl = new ModuleMethod(frame, 45, null, 0);
    button1Init = new ModuleMethod(frame, 46, null, 0);
    Button1$Click = new ModuleMethod(frame, 47, symButton1Click, 0);
    button2InitRepl = new ModuleMethod(frame, 48, null, 0);
    button2Init = new ModuleMethod(frame, 49, null, 0);
    Button2$Click = new ModuleMethod(frame, 50, symButton2Click, 0);
    button3InitRepl = new ModuleMethod(frame, 51, null, 0);
    button3Init = new ModuleMethod(frame, 52, null, 0);
    Button3$Click = new ModuleMethod(frame, 53, symButton3Click, 0);
    verticalArrangement2InitRepl = new ModuleMethod(frame, 54, null, 0);
    verticalArrangement2Init = new ModuleMethod(frame, 55, null, 0);
    button4InitRepl = new ModuleMethod(frame, 56, null, 0);
    button4Init = new ModuleMethod(frame, 57, null, 0);
    Button4$Click = new ModuleMethod(frame, 58, symButton4Click, 0);
    space4InitRepl = new ModuleMethod(frame, 59, null, 0);
    space4Init = new ModuleMethod(frame, 60, null, 0);
  }

  /**
   * One-argument lookup: unbound symbols yield Boolean.FALSE, the value dispatchGenericEvent tests
   * for before calling a handler.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Runnable entry point used by $define. It runs run(CallContext) with output sent to
   * VoidConsumer, so values the REPL branches write are discarded. It then passes any failure and
   * the saved consumer to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext ctx = CallContext.getInstance();
    Consumer saveCons = ctx.consumer;
    ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(ctx);
      failure = null;
    } catch (Throwable ex) {
      failure = ex;
    }
    ModuleBody.runCleanup(ctx, failure, saveCons);
  }

  /**
   * Throws the given Throwable unchecked. The RuntimeException return type is never produced; it
   * only lets callers write throw rethrow(e).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
