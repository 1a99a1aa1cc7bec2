/*
 * Builds and runs one App Inventor screen: a bold question heading, a slider whose position is
 * echoed into a label as "N years old", and a button that logs an event and opens Screen3. The
 * constructor wires each Scheme-callable entry point to a ModuleMethod. $define then calls run,
 * which does one of two things for every global, screen property, handler and component. When the
 * REPL flag is set it applies the item straight to the live form; otherwise it queues the item on
 * cons lists. $define drains those lists in a fixed order: register events, create components
 * parent-first, evaluate global-variable thunks, force the screen-property promise, run
 * per-component property thunks, then call callInitialize on each component. dispatchEvent and
 * dispatchGenericEvent later find handlers by symbol in form$Mnenvironment and send failures to
 * processException.
 */
package io.zaldatec.damien_soulard.DentalScan;

import com.cotyapps.fblog.FBLog;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Slider;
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
import gnu.mapping.Procedure;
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

/**
 * The form is also a Runnable, so run() can drive the whole screen-building body inside a Kawa
 * CallContext.
 */
public class Screen2 extends Form implements Runnable {
  /**
   * Set to null at the start of run and to the instance by $define only after run returns, so
   * nothing reached during run can rely on it.
   */
  public static Screen2 Screen2;
  /**
   * These thunk fields are static but assigned in the constructor, so they stay null until a
   * Screen2 is built, and each new instance replaces them with ModuleMethods bound to its own
   * frame.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Returned as a value by goBackScreenProcedure rather than called, so the global p$goBack holds
   * a callable procedure.
   */
  static ModuleMethod goBackProcedure = null;
  /**
   * Wrapped in a Promise by run and forced in $define after the global variables exist, so the
   * screen properties are applied exactly once.
   */
  static ModuleMethod screenPropertiesThunk = null;
  /**
   * Each component has an ...InitRepl and an ...Init thunk; run hands the first to
   * addComponentWithinRepl in REPL mode and the second to addToComponents otherwise, and $define
   * applies the queued one.
   */
  static ModuleMethod verticalArrangement1InitRepl = null;
  static ModuleMethod verticalArrangement1Init = null;
  static ModuleMethod verticalArrangement3InitRepl = null;
  static ModuleMethod verticalArrangement3Init = null;
  static ModuleMethod label2InitRepl = null;
  static ModuleMethod label2Init = null;
  static ModuleMethod label3InitRepl = null;
  static ModuleMethod buttonSelectedColorThunk = null;
  static ModuleMethod label3Init = null;
  static ModuleMethod slider1InitRepl = null;
  static ModuleMethod slider1Init = null;
  static ModuleMethod verticalArrangement2InitRepl = null;
  static ModuleMethod verticalArrangement2Init = null;
  static ModuleMethod button4InitRepl = null;
  static ModuleMethod button4Init = null;
  static ModuleMethod button1SelectedThunk = null;
  static ModuleMethod button2SelectedThunk = null;
  static ModuleMethod buttonNotSelectedColorThunk = null;
  static ModuleMethod button3SelectedThunk = null;
  static ModuleMethod textColorThunk = null;
  /**
   * In REPL mode this procedure object itself is stored as p$goBack; in queued mode goBackThunk is
   * stored and its call result becomes the value.
   */
  static ModuleMethod goBackProcedureRepl = null;
  static ModuleMethod goBackThunk = null;
  /**
   * Symbols are interned once here; environments are keyed by symbol, so handler, component and
   * global names used elsewhere must match these strings exactly.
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
   * Class-name strings that $define hands to Invoke.make to build the component; the Repl copies
   * go to addComponentWithinRepl instead.
   */
  static final FString fblogClassName;
  static final FString fblogClassNameRepl;
  static final SimpleSymbol symClick;
  static final SimpleSymbol symButton4Click;
  /**
   * "text" is the coercion type name for setAndCoerceProperty$Ex and the type lists, unlike
   * symTextProperty ("Text"), which names the Text property.
   */
  static final SimpleSymbol symText;
  /**
   * Argument-type lists passed to callYailPrimitive or callComponentMethod; each holds one type
   * symbol per argument, in order, plus a position used for error reporting.
   */
  static final PairWithPosition openScreen3Types;
  static final PairWithPosition fblogLogEventTypes;
  static final SimpleSymbol symLogEvent;
  static final SimpleSymbol symFBLog1;
  static final FString buttonClassName;
  static final DFloNum button4FontSize;
  static final IntNum button4BackgroundColor;
  static final FString buttonClassNameRepl;
  static final FString verticalArrangement2ClassName;
  static final IntNum verticalArrangement2BackgroundColor;
  static final SimpleSymbol symVerticalArrangement2;
  static final FString verticalArrangement2ClassNameRepl;
  static final SimpleSymbol symPositionChanged;
  static final SimpleSymbol symSlider1PositionChanged;
  /**
   * Two "text" entries, one for each piece that "join" appends: the rounded number and the " years
   * old" suffix.
   */
  static final PairWithPosition joinTypes;
  static final SimpleSymbol symNumber;
  /**
   * A single "number" entry for the one argument of "round".
   */
  static final PairWithPosition roundTypes;
  static final SimpleSymbol symThumbPosition;
  static final FString sliderClassName;
  static final IntNum slider1ThumbColor;
  static final SimpleSymbol symThumbColor;
  static final IntNum slider1MaxValue;
  static final SimpleSymbol symMaxValue;
  static final IntNum slider1ColorRight;
  static final SimpleSymbol symColorRight;
  static final IntNum slider1ColorLeft;
  static final SimpleSymbol symColorLeft;
  static final SimpleSymbol symSlider1;
  static final FString sliderClassNameRepl;
  static final FString space5ClassName;
  static final FString space5ClassNameRepl;
  static final FString label3ClassName;
  static final IntNum label3TextColor;
  static final DFloNum label3FontSize;
  static final FString label3ClassNameRepl;
  static final FString space3ClassName;
  static final FString space3ClassNameRepl;
  static final FString label2ClassName;
  static final IntNum label2TextColor;
  static final SimpleSymbol symTextColor;
  static final IntNum labelTextAlignment;
  static final SimpleSymbol symTextAlignment;
  static final DFloNum label2FontSize;
  static final SimpleSymbol symFontSize;
  static final SimpleSymbol symFontBold;
  static final SimpleSymbol symLabel2;
  static final FString label2ClassNameRepl;
  static final FString verticalArrangement3ClassName;
  static final IntNum verticalArrangement3BackgroundColor;
  static final IntNum verticalArrangement3AlignVertical;
  static final SimpleSymbol symAlignVertical;
  static final SimpleSymbol symVerticalArrangement3;
  static final FString verticalArrangement3ClassNameRepl;
  static final FString verticalArrangement1ClassName;
  static final SimpleSymbol symWidth;
  /**
   * Shared value for Width and Height on the arrangements and for Width on the labels, slider and
   * button.
   */
  static final IntNum fillParent;
  static final IntNum verticalArrangement1BackgroundColor;
  static final SimpleSymbol symVerticalArrangement1;
  static final FString verticalArrangement1ClassNameRepl;
  static final SimpleSymbol symBackPressed;
  static final SimpleSymbol symScreen2BackPressed;
  static final SimpleSymbol symTitlebarBackButtonClicked;
  static final SimpleSymbol symScreen2TitlebarBackButtonClicked;
  static final SimpleSymbol symInitialize;
  static final SimpleSymbol symScreen2Initialize;
  /**
   * Property name used for Label2, Label3 and Button4 text.
   */
  static final SimpleSymbol symTextProperty;
  static final SimpleSymbol symLabel3;
  static final SimpleSymbol symShowTitlebarBackButton;
  static final IntNum space5Height;
  static final SimpleSymbol symSpace5;
  static final IntNum space3Height;
  static final SimpleSymbol symSpace3;
  static final IntNum button4Height;
  static final SimpleSymbol symHeight;
  static final SimpleSymbol symButton4;
  static final SimpleSymbol symVersionName;
  static final IntNum versionCode;
  static final SimpleSymbol symVersionCode;
  static final SimpleSymbol symTitle;
  static final SimpleSymbol symSplashIcon;
  static final SimpleSymbol symShowOptionsMenu;
  static final SimpleSymbol symBoolean;
  static final SimpleSymbol symShowListsAsJson;
  static final SimpleSymbol symReceiveSharedText;
  static final IntNum primaryColorDark;
  static final SimpleSymbol symPrimaryColorDark;
  static final IntNum primaryColor;
  static final SimpleSymbol symPrimaryColor;
  static final SimpleSymbol symPackageName;
  static final IntNum screenBackgroundColor;
  static final SimpleSymbol symBackgroundColor;
  static final SimpleSymbol symAppName;
  static final SimpleSymbol symAppId;
  /**
   * Used for AlignHorizontal on the screen and all three arrangements, and for AlignVertical on
   * Vertical_Arrangement2.
   */
  static final IntNum alignThree;
  static final SimpleSymbol symAlignHorizontal;
  static final IntNum accentColor;
  static final SimpleSymbol symAccentColor;
  static final SimpleSymbol symAboutScreenTitle;
  static final IntNum aboutScreenBackgroundColor;
  static final SimpleSymbol symAboutScreenBackgroundColor;
  static final PairWithPosition openStep1TypesRepl;
  static final PairWithPosition openStep1Types;
  static final SimpleSymbol symGoBack;
  /**
   * The textColor, notSelectedColor and selectedColor groups each pair a one-item "list" type list
   * for make-color with a three-item "any" list for "make a list".
   */
  static final PairWithPosition textColorListTypes;
  static final PairWithPosition textColorItemTypes;
  static final PairWithPosition textColorListTypesRepl;
  static final PairWithPosition textColorItemTypesRepl;
  /**
   * Passed for all three list items, so textColor builds its color from the list (65, 65, 65).
   */
  static final IntNum textColorGray;
  static final SimpleSymbol symTextColorGlobal;
  static final SimpleSymbol symButton3Selected;
  static final PairWithPosition notSelectedColorListTypes;
  static final PairWithPosition notSelectedColorItemTypes;
  static final PairWithPosition notSelectedColorListTypesRepl;
  static final PairWithPosition notSelectedColorItemTypesRepl;
  /**
   * With notSelectedRedGreen passed twice, the not-selected color is made from the list (236, 236,
   * 247).
   */
  static final IntNum notSelectedBlue;
  static final IntNum notSelectedRedGreen;
  static final SimpleSymbol symButtonNotSelectedColor;
  static final SimpleSymbol symButton2Selected;
  static final SimpleSymbol symButton1Selected;
  static final PairWithPosition selectedColorListTypes;
  static final PairWithPosition selectedColorItemTypes;
  static final PairWithPosition selectedColorListTypesRepl;
  static final PairWithPosition selectedColorItemTypesRepl;
  /**
   * Passed to "make a list" in the order selectedRed, selectedGreen, selectedBlue, giving (42,
   * 134, 221).
   */
  static final IntNum selectedBlue;
  static final IntNum selectedGreen;
  static final IntNum selectedRed;
  static final SimpleSymbol symButtonSelectedColor;
  static final SimpleSymbol symTheNullValue;
  static final SimpleSymbol symGetMessage;
  static final SimpleSymbol symScreen2;
  /**
   * Reset to FALSE at the start of every run.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields are public and named exactly like their symbols, because $define assigns and
   * reads them by name through SlotSet and SlotGet; renaming one without its symbol breaks
   * component creation.
   */
  public Button Button4;
  public FBLog FBLog1;
  public Label Label2;
  public Label Label3;
  public Slider Slider1;
  public SpaceView Space3;
  public SpaceView Space5;
  public VerticalArrangement Vertical_Arrangement1;
  public VerticalArrangement Vertical_Arrangement2;
  public VerticalArrangement Vertical_Arrangement3;
  /**
   * Queues filled by run in non-REPL mode. Each add prepends with cons, so $define reverses them
   * to recover declaration order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, its components and its event handlers; it stays null until
   * run creates it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the values of the g$ and p$ globals; the back handlers look up p$goBack in the current
   * form's global environment.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Scheme-callable wrappers created in the constructor, one per public helper or handler, each
   * tied to the frame and a distinct selector number.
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
  public final ModuleMethod Screen2$Initialize;
  public final ModuleMethod Screen2$TitlebarBackButtonClicked;
  public final ModuleMethod Screen2$BackPressed;
  public final ModuleMethod Slider1$PositionChanged;
  public final ModuleMethod Button4$Click;

  static {
    // A failure while interning symbols or building constants is rethrown unchanged, which aborts
    // class initialization.
    try {
      // readResolve returns the shared interned symbol, so identity comparisons against symbols
      // created elsewhere in the runtime hold.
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
      fblogClassNameRepl = new FString("com.cotyapps.fblog.FBLog");
      symClick = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      symButton4Click = (SimpleSymbol) new SimpleSymbol("Button4$Click").readResolve();
      symText = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Type list for the single screen-name argument of "open another screen" in Button4$Click.
      openScreen3Types = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          630948);
      // Type list for the single message argument of FBLog1.LogEvent.
      fblogLogEventTypes = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          630868);
      symLogEvent = (SimpleSymbol) new SimpleSymbol("LogEvent").readResolve();
      symFBLog1 = (SimpleSymbol) new SimpleSymbol("FBLog1").readResolve();
      buttonClassName = new FString("com.google.appinventor.components.runtime.Button");
      button4FontSize = DFloNum.make(16);
      button4BackgroundColor = IntNum.make(new int[] { -11746294, 0 });
      buttonClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
      verticalArrangement2ClassName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      verticalArrangement2BackgroundColor = IntNum.make(16777215);
      symVerticalArrangement2 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement2").readResolve();
      verticalArrangement2ClassNameRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      symPositionChanged = (SimpleSymbol) new SimpleSymbol("PositionChanged").readResolve();
      symSlider1PositionChanged = (SimpleSymbol) new SimpleSymbol("Slider1$PositionChanged").readResolve();
      joinTypes = PairWithPosition.make(symText,
          PairWithPosition.make(symText, LList.Empty,
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          516321),
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          516315);
      symNumber = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      roundTypes = PairWithPosition.make(symNumber, LList.Empty,
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          516281);
      // Name shown in the unbound-variable error raised by Slider1$PositionChanged.
      symThumbPosition = (SimpleSymbol) new SimpleSymbol("$thumbPosition").readResolve();
      sliderClassName = new FString("com.google.appinventor.components.runtime.Slider");
      slider1ThumbColor = IntNum.make(new int[] { -13990179, 0 });
      symThumbColor = (SimpleSymbol) new SimpleSymbol("ThumbColor").readResolve();
      slider1MaxValue = IntNum.make(99);
      symMaxValue = (SimpleSymbol) new SimpleSymbol("MaxValue").readResolve();
      slider1ColorRight = IntNum.make(new int[] { -2171170, 0 });
      symColorRight = (SimpleSymbol) new SimpleSymbol("ColorRight").readResolve();
      slider1ColorLeft = IntNum.make(new int[] { -13990179, 0 });
      symColorLeft = (SimpleSymbol) new SimpleSymbol("ColorLeft").readResolve();
      symSlider1 = (SimpleSymbol) new SimpleSymbol("Slider1").readResolve();
      sliderClassNameRepl = new FString("com.google.appinventor.components.runtime.Slider");
      space5ClassName = new FString("com.google.appinventor.components.runtime.SpaceView");
      space5ClassNameRepl = new FString("com.google.appinventor.components.runtime.SpaceView");
      label3ClassName = new FString("com.google.appinventor.components.runtime.Label");
      label3TextColor = IntNum.make(new int[] { -12500671, 0 });
      label3FontSize = DFloNum.make(16);
      label3ClassNameRepl = new FString("com.google.appinventor.components.runtime.Label");
      space3ClassName = new FString("com.google.appinventor.components.runtime.SpaceView");
      space3ClassNameRepl = new FString("com.google.appinventor.components.runtime.SpaceView");
      label2ClassName = new FString("com.google.appinventor.components.runtime.Label");
      label2TextColor = IntNum.make(new int[] { -12500671, 0 });
      symTextColor = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      labelTextAlignment = IntNum.make(1);
      symTextAlignment = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      label2FontSize = DFloNum.make(24);
      symFontSize = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      symFontBold = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      symLabel2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      label2ClassNameRepl = new FString("com.google.appinventor.components.runtime.Label");
      verticalArrangement3ClassName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      verticalArrangement3BackgroundColor = IntNum.make(16777215);
      verticalArrangement3AlignVertical = IntNum.make(2);
      symAlignVertical = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      symVerticalArrangement3 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement3").readResolve();
      verticalArrangement3ClassNameRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      verticalArrangement1ClassName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      symWidth = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      fillParent = IntNum.make(-2);
      verticalArrangement1BackgroundColor = IntNum.make(new int[] { -197380, 0 });
      symVerticalArrangement1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
      verticalArrangement1ClassNameRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      symBackPressed = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      symScreen2BackPressed = (SimpleSymbol) new SimpleSymbol("Screen2$BackPressed").readResolve();
      symTitlebarBackButtonClicked = (SimpleSymbol) new SimpleSymbol("TitlebarBackButtonClicked").readResolve();
      symScreen2TitlebarBackButtonClicked = (SimpleSymbol) new SimpleSymbol("Screen2$TitlebarBackButtonClicked").readResolve();
      symInitialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      symScreen2Initialize = (SimpleSymbol) new SimpleSymbol("Screen2$Initialize").readResolve();
      symTextProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      symLabel3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      symShowTitlebarBackButton = (SimpleSymbol) new SimpleSymbol("ShowTitlebarBackButton").readResolve();
      space5Height = IntNum.make(10);
      symSpace5 = (SimpleSymbol) new SimpleSymbol("Space5").readResolve();
      space3Height = IntNum.make(20);
      symSpace3 = (SimpleSymbol) new SimpleSymbol("Space3").readResolve();
      button4Height = IntNum.make(70);
      symHeight = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      symButton4 = (SimpleSymbol) new SimpleSymbol("Button4").readResolve();
      symVersionName = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
      versionCode = IntNum.make(11);
      symVersionCode = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
      symTitle = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      symSplashIcon = (SimpleSymbol) new SimpleSymbol("SplashIcon").readResolve();
      symShowOptionsMenu = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      symBoolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      symShowListsAsJson = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      symReceiveSharedText = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      primaryColorDark = IntNum.make(new int[] { -13990179, 0 });
      symPrimaryColorDark = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      primaryColor = IntNum.make(new int[] { -13990179, 0 });
      symPrimaryColor = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      symPackageName = (SimpleSymbol) new SimpleSymbol("PackageName").readResolve();
      screenBackgroundColor = IntNum.make(new int[] { -197380, 0 });
      symBackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      symAppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      symAppId = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      alignThree = IntNum.make(3);
      symAlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      accentColor = IntNum.make(new int[] { -197380, 0 });
      symAccentColor = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
      symAboutScreenTitle = (SimpleSymbol) new SimpleSymbol("AboutScreenTitle").readResolve();
      aboutScreenBackgroundColor = IntNum.make(new int[] { -29419241, 0 });
      symAboutScreenBackgroundColor = (SimpleSymbol) new SimpleSymbol("AboutScreenBackgroundColor").readResolve();
      // The Repl and non-Repl Step1 type lists are identical; each openStep1 variant uses its own
      // copy.
      openStep1TypesRepl = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          57434);
      openStep1Types = PairWithPosition.make(symText, LList.Empty,
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          57434);
      // Name of the global procedure both back handlers call.
      symGoBack = (SimpleSymbol) new SimpleSymbol("p$goBack").readResolve();
      textColorListTypes = PairWithPosition.make(symList, LList.Empty,
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          53418);
      textColorItemTypes = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          53395),
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          53391),
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          53386);
      textColorListTypesRepl = PairWithPosition.make(symList, LList.Empty,
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          53418);
      textColorItemTypesRepl = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          53395),
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          53391),
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          53386);
      textColorGray = IntNum.make(65);
      symTextColorGlobal = (SimpleSymbol) new SimpleSymbol("g$textColor").readResolve();
      symButton3Selected = (SimpleSymbol) new SimpleSymbol("g$button3Selected").readResolve();
      notSelectedColorListTypes = PairWithPosition.make(symList, LList.Empty,
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          45242);
      notSelectedColorItemTypes = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          45219),
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          45215),
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          45210);
      notSelectedColorListTypesRepl = PairWithPosition.make(symList, LList.Empty,
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          45242);
      notSelectedColorItemTypesRepl = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          45219),
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          45215),
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          45210);
      notSelectedBlue = IntNum.make(247);
      notSelectedRedGreen = IntNum.make(236);
      symButtonNotSelectedColor = (SimpleSymbol) new SimpleSymbol("g$buttonNotSelectedColor").readResolve();
      symButton2Selected = (SimpleSymbol) new SimpleSymbol("g$button2Selected").readResolve();
      symButton1Selected = (SimpleSymbol) new SimpleSymbol("g$button1Selected").readResolve();
      selectedColorListTypes = PairWithPosition.make(symList, LList.Empty,
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          32950);
      selectedColorItemTypes = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          32927),
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          32923),
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          32918);
      selectedColorListTypesRepl = PairWithPosition.make(symList, LList.Empty,
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          32950);
      selectedColorItemTypesRepl = PairWithPosition.make(symAny,
          PairWithPosition.make(symAny,
          PairWithPosition.make(symAny, LList.Empty,
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          32927),
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          32923),
          "/tmp/1587370014657_0.6167753935990528-0/youngandroidproject/../src/io/zaldatec/sample_user/DentalScan/Screen2.yail",
          32918);
      selectedBlue = IntNum.make(221);
      selectedGreen = IntNum.make(134);
      selectedRed = IntNum.make(42);
      symButtonSelectedColor = (SimpleSymbol) new SimpleSymbol("g$buttonSelectedColor").readResolve();
      // Queued by $define as the last global variable, after all g$ and p$ globals.
      symTheNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      // Member name that processException resolves on an exception object to fetch its message.
      symGetMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      symScreen2 = (SimpleSymbol) new SimpleSymbol("Screen2").readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Builds or queues every piece of the screen. Every branch tests the REPL flag again, so a REPL
   * session applies each item to the already-live form, while a normal launch only records it for
   * $define.
   */
  public final void run(CallContext $ctx) throws Throwable {
    // REPL branches write their results to this consumer; run() installs a VoidConsumer, so that
    // output is discarded.
    Consumer $result = $ctx.consumer;
    // Runs the runtime module body before any runtime state is read.
    runtime.$instance.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the screen symbol, giving "Screen2".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(symScreen2));
    // The globals environment name is the screen name plus "-global-vars", giving
    // "Screen2-global-vars".
    global$Mnvar$Mnenvironment = Environment.make(
        strings.stringAppend(new Object[] { misc.symbol$To$String(symScreen2), "-global-vars" }).toString());
    Screen2 = null;
    form$Mnname$Mnsymbol = symScreen2;
    // Clearing the queues means a repeated run cannot replay components, events or globals left
    // over from an earlier one.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // Any value other than Boolean.FALSE counts as true here, matching Scheme truthiness.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // REPL mode computes the color now: "make a list" on (42, 134, 221), then make-color on that
      // list, stored as g$buttonSelectedColor.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symButtonSelectedColor, runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(selectedRed, selectedGreen, selectedBlue), selectedColorItemTypesRepl, "make a list")), selectedColorListTypesRepl, "make-color")), $result);
    } else {
      // Queued as a thunk; $define calls it only after all components exist, and stores the result
      // under the same symbol.
      addToGlobalVars(symButtonSelectedColor, buttonSelectedColorThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The three g$buttonNSelected flags all start as FALSE in both modes.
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
      // Same two-step construction as the selected color, using the list (236, 236, 247).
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
      // Same construction again with three equal items, 65 each.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symTextColorGlobal, runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(textColorGray, textColorGray, textColorGray), textColorItemTypesRepl, "make a list")), textColorListTypesRepl, "make-color")), $result);
    } else {
      addToGlobalVars(symTextColorGlobal, textColorThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The procedure object itself is stored, not a call result, so the back handlers can later
      // apply it with no arguments.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symGoBack, goBackProcedureRepl), $result);
    } else {
      // The queued thunk is called in $define and its result is stored, so it must return the
      // procedure rather than perform the navigation.
      addToGlobalVars(symGoBack, goBackThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Same screen properties and values as setScreenProperties, applied immediately because the
      // form already exists in the REPL.
      runtime.setAndCoerceProperty$Ex(symScreen2, symAboutScreenBackgroundColor, aboutScreenBackgroundColor, symNumber);
      runtime.setAndCoerceProperty$Ex(symScreen2, symAboutScreenTitle, "", symText);
      runtime.setAndCoerceProperty$Ex(symScreen2, symAccentColor, accentColor, symNumber);
      runtime.setAndCoerceProperty$Ex(symScreen2, symAlignHorizontal, alignThree, symNumber);
      runtime.setAndCoerceProperty$Ex(symScreen2, symAppId, "YOUR_APP_ID", symText);
      runtime.setAndCoerceProperty$Ex(symScreen2, symAppName, "Dental scan", symText);
      runtime.setAndCoerceProperty$Ex(symScreen2, symBackgroundColor, screenBackgroundColor, symNumber);
      runtime.setAndCoerceProperty$Ex(symScreen2, symPackageName, "com.example.dentalscan", symText);
      runtime.setAndCoerceProperty$Ex(symScreen2, symPrimaryColor, primaryColor, symNumber);
      runtime.setAndCoerceProperty$Ex(symScreen2, symPrimaryColorDark, primaryColorDark, symNumber);
      runtime.setAndCoerceProperty$Ex(symScreen2, symReceiveSharedText, "none", symText);
      runtime.setAndCoerceProperty$Ex(symScreen2, symShowListsAsJson, Boolean.TRUE, symBoolean);
      runtime.setAndCoerceProperty$Ex(symScreen2, symShowOptionsMenu, Boolean.FALSE, symBoolean);
      runtime.setAndCoerceProperty$Ex(symScreen2, symSplashIcon, "splashscreen.png", symText);
      runtime.setAndCoerceProperty$Ex(symScreen2, symTitle, "Onboarding (2/3)", symText);
      runtime.setAndCoerceProperty$Ex(symScreen2, symVersionCode, versionCode, symNumber);
      // Only the last property call's result reaches the consumer; the earlier ones are evaluated
      // for their effect alone.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(symScreen2, symVersionName, "0.3.0", symText), $result);
    } else {
      // Deferred as a Promise so $define can force it after components and globals exist.
      addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Bound under "Screen2$Initialize", the same Component$Event form of name that lookupHandler
      // builds, so dispatchEvent can find it.
      runtime.addToCurrentFormEnvironment(symScreen2Initialize, Screen2$Initialize);
    } else {
      addToFormEnvironment(symScreen2Initialize, Screen2$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the live form registers for delegation at once; otherwise $define registers
      // every queued pair after run.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2", "Initialize");
    } else {
      addToEvents(symScreen2, symInitialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symScreen2TitlebarBackButtonClicked, Screen2$TitlebarBackButtonClicked);
    } else {
      addToFormEnvironment(symScreen2TitlebarBackButtonClicked, Screen2$TitlebarBackButtonClicked);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2", "TitlebarBackButtonClicked");
    } else {
      addToEvents(symScreen2, symTitlebarBackButtonClicked);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(symScreen2BackPressed, Screen2$BackPressed);
    } else {
      addToFormEnvironment(symScreen2BackPressed, Screen2$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2", "BackPressed");
    } else {
      addToEvents(symScreen2, symBackPressed);
    }
    // The field is cleared before the component is recreated, so it never points at a component
    // from an earlier run.
    Vertical_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Vertical_Arrangement1 sits directly in Screen2, which $define binds in the form
      // environment before creating components.
      Values.writeValues(runtime.addComponentWithinRepl(symScreen2, verticalArrangement1ClassNameRepl, symVerticalArrangement1, verticalArrangement1InitRepl), $result);
    } else {
      addToComponents(symScreen2, verticalArrangement1ClassName, symVerticalArrangement1, verticalArrangement1Init);
    }
    Vertical_Arrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Declared after Vertical_Arrangement1 because $define looks the container up by name while
      // creating in list order; a child listed before its parent would get FALSE as its container.
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement1, verticalArrangement3ClassNameRepl, symVerticalArrangement3, verticalArrangement3InitRepl), $result);
    } else {
      addToComponents(symVerticalArrangement1, verticalArrangement3ClassName, symVerticalArrangement3, verticalArrangement3Init);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Label2, Space3, Label3, Space5 and Slider1 all go into Vertical_Arrangement3, in this
      // order.
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement3, label2ClassNameRepl, symLabel2, label2InitRepl), $result);
    } else {
      addToComponents(symVerticalArrangement3, label2ClassName, symLabel2, label2Init);
    }
    Space3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Spacers pass FALSE as their init thunk, so $define's property loop skips them; their
      // heights are set in Screen2$Initialize instead.
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement3, space3ClassNameRepl, symSpace3, Boolean.FALSE), $result);
    } else {
      addToComponents(symVerticalArrangement3, space3ClassName, symSpace3, Boolean.FALSE);
    }
    Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement3, label3ClassNameRepl, symLabel3, label3InitRepl), $result);
    } else {
      addToComponents(symVerticalArrangement3, label3ClassName, symLabel3, label3Init);
    }
    Space5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement3, space5ClassNameRepl, symSpace5, Boolean.FALSE), $result);
    } else {
      addToComponents(symVerticalArrangement3, space5ClassName, symSpace5, Boolean.FALSE);
    }
    Slider1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement3, sliderClassNameRepl, symSlider1, slider1InitRepl), $result);
    } else {
      addToComponents(symVerticalArrangement3, sliderClassName, symSlider1, slider1Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Handler bound under "Slider1$PositionChanged", matching the name lookupHandler builds from
      // "Slider1" and "PositionChanged".
      runtime.addToCurrentFormEnvironment(symSlider1PositionChanged, Slider1$PositionChanged);
    } else {
      addToFormEnvironment(symSlider1PositionChanged, Slider1$PositionChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Slider1", "PositionChanged");
    } else {
      addToEvents(symSlider1, symPositionChanged);
    }
    Vertical_Arrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Vertical_Arrangement2 is a second child of Vertical_Arrangement1, created after the whole
      // Vertical_Arrangement3 subtree.
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement1, verticalArrangement2ClassNameRepl, symVerticalArrangement2, verticalArrangement2InitRepl), $result);
    } else {
      addToComponents(symVerticalArrangement1, verticalArrangement2ClassName, symVerticalArrangement2, verticalArrangement2Init);
    }
    Button4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement2, buttonClassNameRepl, symButton4, button4InitRepl), $result);
    } else {
      addToComponents(symVerticalArrangement2, buttonClassName, symButton4, button4Init);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The click handler is bound and registered only after Button4 itself is queued.
      runtime.addToCurrentFormEnvironment(symButton4Click, Button4$Click);
    } else {
      addToFormEnvironment(symButton4Click, Button4$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button4", "Click");
    } else {
      addToEvents(symButton4, symClick);
    }
    FBLog1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // FBLog1 is attached to the screen and has no property thunk; Button4$Click calls its
      // LogEvent method by name.
      Values.writeValues(runtime.addComponentWithinRepl(symScreen2, fblogClassNameRepl, symFBLog1, Boolean.FALSE), $result);
    } else {
      addToComponents(symScreen2, fblogClassName, symFBLog1, Boolean.FALSE);
    }
    // Runs after every item has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Makes the list (42, 134, 221) with "make a list", then passes that list as the single argument
   * to make-color; the result is the value of g$buttonSelectedColor.
   */
  static Object buttonSelectedColor() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(selectedRed, selectedGreen, selectedBlue), selectedColorItemTypes, "make a list")), selectedColorListTypes, "make-color");
  }

  /**
   * Same two-step construction with the list (236, 236, 247).
   */
  static Object notSelectedColor() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(notSelectedRedGreen, notSelectedRedGreen, notSelectedBlue), notSelectedColorItemTypes, "make a list")), notSelectedColorListTypes, "make-color");
  }

  /**
   * Same construction with three equal items, (65, 65, 65).
   */
  static Object textColor() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mncolor, LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(textColorGray, textColorGray, textColorGray), textColorItemTypes, "make a list")), textColorListTypes, "make-color");
  }

  /**
   * Hands back the procedure without calling it, which is what a global-variable thunk must do for
   * a procedure-valued global.
   */
  static Procedure goBackScreenProcedure() {
    return goBackProcedure;
  }

  /**
   * Opens the screen named "Step1" through the "open another screen" primitive; the only
   * difference from openStep1Screen is which type-list constant is passed.
   */
  static Object openStep1ScreenRepl() throws Throwable {
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Step1"), openStep1TypesRepl, "open another screen");
  }

  static Object openStep1Screen() throws Throwable {
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Step1"), openStep1Types, "open another screen");
  }

  /**
   * Forced once from the Promise queued in run. Every call goes through setAndCoerceProperty$Ex,
   * which coerces the value to the given type name first. Only the final VersionName result is
   * returned.
   */
  static Object setScreenProperties() {
    runtime.setAndCoerceProperty$Ex(symScreen2, symAboutScreenBackgroundColor, aboutScreenBackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symScreen2, symAboutScreenTitle, "", symText);
    runtime.setAndCoerceProperty$Ex(symScreen2, symAccentColor, accentColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symScreen2, symAlignHorizontal, alignThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symScreen2, symAppId, "YOUR_APP_ID", symText);
    runtime.setAndCoerceProperty$Ex(symScreen2, symAppName, "Dental scan", symText);
    runtime.setAndCoerceProperty$Ex(symScreen2, symBackgroundColor, screenBackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symScreen2, symPackageName, "com.example.dentalscan", symText);
    runtime.setAndCoerceProperty$Ex(symScreen2, symPrimaryColor, primaryColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symScreen2, symPrimaryColorDark, primaryColorDark, symNumber);
    runtime.setAndCoerceProperty$Ex(symScreen2, symReceiveSharedText, "none", symText);
    runtime.setAndCoerceProperty$Ex(symScreen2, symShowListsAsJson, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symScreen2, symShowOptionsMenu, Boolean.FALSE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symScreen2, symSplashIcon, "splashscreen.png", symText);
    runtime.setAndCoerceProperty$Ex(symScreen2, symTitle, "Onboarding (2/3)", symText);
    runtime.setAndCoerceProperty$Ex(symScreen2, symVersionCode, versionCode, symNumber);
    return runtime.setAndCoerceProperty$Ex(symScreen2, symVersionName, "0.3.0", symText);
  }

  /**
   * Handler for the screen's Initialize event. setThisForm comes first so the named property calls
   * resolve against this form.
   */
  public Object Screen2$Initialize() {
    runtime.setThisForm();
    // Heights are set here rather than in the property thunks: Button4 to 70, Space3 to 20 and
    // Space5 to 10.
    runtime.setAndCoerceProperty$Ex(symButton4, symHeight, button4Height, symNumber);
    runtime.setAndCoerceProperty$Ex(symSpace3, symHeight, space3Height, symNumber);
    runtime.setAndCoerceProperty$Ex(symSpace5, symHeight, space5Height, symNumber);
    // Turning this on lets TitlebarBackButtonClicked fire, and that event is routed to p$goBack
    // below.
    runtime.setAndCoerceProperty$Ex(symScreen2, symShowTitlebarBackButton, Boolean.TRUE, symBoolean);
    // Writes the same "N years old" form that Slider1$PositionChanged produces, replacing the
    // "Text for Label3" placeholder text from label3Props.
    return runtime.setAndCoerceProperty$Ex(symLabel3, symTextProperty, "30 years old", symText);
  }

  /**
   * Looks up p$goBack in the current form's global environment, using the runtime null value as
   * default, and applies it with no arguments, so the title-bar back button and the device back
   * key run the same procedure.
   */
  public Object Screen2$TitlebarBackButtonClicked() throws Throwable {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symGoBack, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object Screen2$BackPressed() throws Throwable {
    runtime.setThisForm();
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(symGoBack, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Property thunk for Vertical_Arrangement1: centered by alignThree, with its own background
   * color, and fillParent in both dimensions.
   */
  static Object verticalArrangement1Props() {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symAlignHorizontal, alignThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symBackgroundColor, verticalArrangement1BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symHeight, fillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symWidth, fillParent, symNumber);
  }

  /**
   * Sets the same four properties with the same values as verticalArrangement1Props.
   */
  static Object verticalArrangement1PropsNonRepl() {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symAlignHorizontal, alignThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symBackgroundColor, verticalArrangement1BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symHeight, fillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement1, symWidth, fillParent, symNumber);
  }

  /**
   * Adds AlignVertical to the settings Vertical_Arrangement1 uses, with Vertical_Arrangement3's
   * own background color.
   */
  static Object verticalArrangement3Props() {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symAlignHorizontal, alignThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symAlignVertical, verticalArrangement3AlignVertical, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symBackgroundColor, verticalArrangement3BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symHeight, fillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symWidth, fillParent, symNumber);
  }

  static Object verticalArrangement3PropsNonRepl() {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symAlignHorizontal, alignThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symAlignVertical, verticalArrangement3AlignVertical, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symBackgroundColor, verticalArrangement3BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symHeight, fillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement3, symWidth, fillParent, symNumber);
  }

  /**
   * Label2 shows the question in bold at size 24, full width, using labelTextAlignment and its
   * text color.
   */
  static Object label2Props() {
    runtime.setAndCoerceProperty$Ex(symLabel2, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symLabel2, symFontSize, label2FontSize, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel2, symWidth, fillParent, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel2, symTextProperty, "How old are you?", symText);
    runtime.setAndCoerceProperty$Ex(symLabel2, symTextAlignment, labelTextAlignment, symNumber);
    return runtime.setAndCoerceProperty$Ex(symLabel2, symTextColor, label2TextColor, symNumber);
  }

  static Object label2PropsNonRepl() {
    runtime.setAndCoerceProperty$Ex(symLabel2, symFontBold, Boolean.TRUE, symBoolean);
    runtime.setAndCoerceProperty$Ex(symLabel2, symFontSize, label2FontSize, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel2, symWidth, fillParent, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel2, symTextProperty, "How old are you?", symText);
    runtime.setAndCoerceProperty$Ex(symLabel2, symTextAlignment, labelTextAlignment, symNumber);
    return runtime.setAndCoerceProperty$Ex(symLabel2, symTextColor, label2TextColor, symNumber);
  }

  /**
   * Label3 gets size 16 text and the same alignment value as Label2; its placeholder text is later
   * replaced by Initialize and by every slider move.
   */
  static Object label3Props() {
    runtime.setAndCoerceProperty$Ex(symLabel3, symFontSize, label3FontSize, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel3, symTextProperty, "Text for Label3", symText);
    runtime.setAndCoerceProperty$Ex(symLabel3, symTextAlignment, labelTextAlignment, symNumber);
    return runtime.setAndCoerceProperty$Ex(symLabel3, symTextColor, label3TextColor, symNumber);
  }

  static Object label3PropsNonRepl() {
    runtime.setAndCoerceProperty$Ex(symLabel3, symFontSize, label3FontSize, symNumber);
    runtime.setAndCoerceProperty$Ex(symLabel3, symTextProperty, "Text for Label3", symText);
    runtime.setAndCoerceProperty$Ex(symLabel3, symTextAlignment, labelTextAlignment, symNumber);
    return runtime.setAndCoerceProperty$Ex(symLabel3, symTextColor, label3TextColor, symNumber);
  }

  /**
   * Slider1 is full width with MaxValue 99, and uses the same value for its left color and thumb
   * color, with a different right color.
   */
  static Object slider1Props() {
    runtime.setAndCoerceProperty$Ex(symSlider1, symColorLeft, slider1ColorLeft, symNumber);
    runtime.setAndCoerceProperty$Ex(symSlider1, symColorRight, slider1ColorRight, symNumber);
    runtime.setAndCoerceProperty$Ex(symSlider1, symWidth, fillParent, symNumber);
    runtime.setAndCoerceProperty$Ex(symSlider1, symMaxValue, slider1MaxValue, symNumber);
    return runtime.setAndCoerceProperty$Ex(symSlider1, symThumbColor, slider1ThumbColor, symNumber);
  }

  static Object slider1PropsNonRepl() {
    runtime.setAndCoerceProperty$Ex(symSlider1, symColorLeft, slider1ColorLeft, symNumber);
    runtime.setAndCoerceProperty$Ex(symSlider1, symColorRight, slider1ColorRight, symNumber);
    runtime.setAndCoerceProperty$Ex(symSlider1, symWidth, fillParent, symNumber);
    runtime.setAndCoerceProperty$Ex(symSlider1, symMaxValue, slider1MaxValue, symNumber);
    return runtime.setAndCoerceProperty$Ex(symSlider1, symThumbColor, slider1ThumbColor, symNumber);
  }

  /**
   * Runs on each slider move with the new thumb position and writes it into Label3.
   */
  public Object Slider1$PositionChanged(Object thumbPosition) throws Throwable {
    // The incoming value is sanitized before use, because the event argument is raw component
    // data.
    Object $thumbPosition = runtime.sanitizeComponentData(thumbPosition);
    runtime.setThisForm();
    // Reports the event parameter as an unbound variable
    if ($thumbPosition instanceof Package) {
      $thumbPosition = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(symThumbPosition), " is not bound in the current context" }), "Unbound Variable");
    }
    // The position is rounded, then joined with " years old"; for example, a thumb position of
    // 29.6 rounds to 30 and Label3 shows "30 years old".
    return runtime.setAndCoerceProperty$Ex(symLabel3, symTextProperty, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnround, LList.list1($thumbPosition), roundTypes, "round"), " years old"), joinTypes, "join"), symText);
  }

  /**
   * Vertical_Arrangement2 uses alignThree both horizontally and vertically and fills the width but
   * keeps its default height, unlike the other two arrangements.
   */
  static Object verticalArrangement2Props() {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symAlignHorizontal, alignThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symAlignVertical, alignThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symBackgroundColor, verticalArrangement2BackgroundColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symWidth, fillParent, symNumber);
  }

  static Object verticalArrangement2PropsNonRepl() {
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symAlignHorizontal, alignThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symAlignVertical, alignThree, symNumber);
    runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symBackgroundColor, verticalArrangement2BackgroundColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symVerticalArrangement2, symWidth, fillParent, symNumber);
  }

  /**
   * Button4 is full width with font size 16 and the text "OK Next"; its height of 70 comes from
   * Screen2$Initialize.
   */
  static Object button4Props() {
    runtime.setAndCoerceProperty$Ex(symButton4, symBackgroundColor, button4BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton4, symFontSize, button4FontSize, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton4, symWidth, fillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symButton4, symTextProperty, "OK Next", symText);
  }

  static Object button4PropsNonRepl() {
    runtime.setAndCoerceProperty$Ex(symButton4, symBackgroundColor, button4BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton4, symFontSize, button4FontSize, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton4, symWidth, fillParent, symNumber);
    return runtime.setAndCoerceProperty$Ex(symButton4, symTextProperty, "OK Next", symText);
  }

  /**
   * Logs the event first, then opens Screen3; the log call has to finish before navigation starts.
   */
  public Object Button4$Click() throws Throwable {
    runtime.setThisForm();
    // Calls FBLog1.LogEvent with the single text argument "Button Step 2", checked against
    // fblogLogEventTypes.
    runtime.callComponentMethod(symFBLog1, symLogEvent, LList.list1("Button Step 2"), fblogLogEventTypes);
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen3"), openScreen3Types, "open another screen");
  }

  /**
   * Builds generic handler names such as any$Button$Click; a null component throws
   * NullPointerException here.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  public void androidLogForm(Object message) {
  }

  /**
   * The message goes to androidLogForm before the binding is made. put replaces any earlier
   * binding for the same symbol, so rebinding a name keeps only the newest value.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", symbol, form$Mnenvironment, value }));
    form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns the caller's default when the environment has not been created yet or the symbol is
   * unbound, so callers check for that default rather than catch an error.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object default$Mnvalue) {
    return (form$Mnenvironment != null && form$Mnenvironment.isBound(symbol)) ? form$Mnenvironment.get(symbol) : default$Mnvalue;
  }

  /**
   * Unlike lookupInFormEnvironment this has no null guard, so it may only be called after run has
   * created form$Mnenvironment.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return form$Mnenvironment.isBound(symbol);
  }

  /**
   * Same logging and put-replaces behavior as addToFormEnvironment, but applied to the globals
   * environment.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", symbol, global$Mnvar$Mnenvironment, value }));
    global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Each entry is a (component . event) pair, newest first; the order of registration does not
   * matter to $define.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
  }

  /**
   * Each entry is the four-item list (container, class name, component name, init thunk); $define
   * reverses the list so parents are created before their children.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), components$Mnto$Mncreate);
  }

  /**
   * Each entry is (symbol, thunk); the thunk is called in $define and its result becomes the
   * variable's value.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Entries are Promises that $define forces in declaration order after the globals are set.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null; any other value is sent as its toString text.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows the error to the user: YailRuntimeError supplies its own error type, any other throwable
   * is titled "Runtime Error", and the dialog button reads "End Application".
   */
  public void processException(Object exception) {
    try {
      // Fetches the message by resolving the getMessage member on the exception and applying it
      // with no arguments.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, symGetMessage));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // Component names arrive as strings but the environment is keyed by symbols, so the name is
    // interned first.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    boolean success;
    if (isBoundInFormEnvironment(componentSymbol)) {
      // Identity check: a different object carrying the same name gets false without its handler
      // running.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          // The Java args array becomes a Scheme list applied to the handler; for example, Slider1
          // PositionChanged with one thumb position calls Slider1$PositionChanged with that single
          // value.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          success = true;
        } catch (PermissionException e) {
          e.printStackTrace();
          // Only a PermissionNeeded event raised by the form itself is shown as an error dialog;
          // every other permission failure is reported through PermissionDenied with the
          // permission that was needed.
          if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(e);
          } else {
            PermissionDenied(component, eventName, e.getPermissionNeeded());
          }
          success = false;
        } catch (Throwable e) {
          // Any other failure is logged, printed and shown through processException, and the event
          // counts as not handled.
          androidLogForm(e.getMessage());
          e.printStackTrace();
          processException(e);
          success = false;
        }
      } else {
        success = false;
      }
    } else {
      // A name with no binding is unregistered from delegation, so later events for it are no
      // longer routed to this form.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      success = false;
    }
    return success;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // For a Slider firing PositionChanged the name is any$Slider$PositionChanged; run binds no
    // names of this form, so the lookup in this screen finds nothing unless the environment gains
    // one elsewhere.
    SimpleSymbol handlerName = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$", getSimpleName(component), "$", eventName }));
    Object handler = lookupInFormEnvironment(handlerName);
    // The single-argument lookup returns Boolean.FALSE for an unbound name, and that is the only
    // case skipped.
    if (handler != Boolean.FALSE) {
      try {
        // notAlreadyHandled is converted to a Scheme boolean and placed before the event
        // arguments.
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
   * Null names pass through as null; otherwise makeFullEventName joins them, for example "Button4"
   * and "Click" into the name Button4$Click is bound under in run.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  @Override
  public void $define() {
    try {
      // Scheme is made the default language before run evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An exception escaping run is logged and shown, but $define still continues with whatever
        // was queued before the failure.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      Screen2 = this;
      // Screen2 must be bound under its own name before the component loop, since top-level
      // components look it up as their container.
      addToFormEnvironment(symScreen2, this);
      Pair eventPair;
      for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
        eventPair = (Pair) events;
        Object event$Mninfo = eventPair.getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        Object eventName = lists.cdr.apply1(event$Mninfo);
        // Registers delegation for each queued pair; a null name or event is passed on as null.
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try {
        // The reversed list restores declaration order and is reused by the three component loops
        // below.
        LList components = lists.reverse(components$Mnto$Mncreate);
        // Prepended to the still-unreversed globals list, so after the reverse at the next loop
        // this variable is evaluated last.
        addToGlobalVars(symTheNullValue, nullValueThunk);
        Pair componentPair;
        for (Object component$Mndescriptors = components; component$Mndescriptors != LList.Empty; component$Mndescriptors = componentPair.getCdr()) {
          componentPair = (Pair) component$Mndescriptors;
          Object component$Mninfo = componentPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          // The container is looked up by symbol; because parents come earlier in the list, they
          // are already bound when their children are built.
          Object component$Mncontainer = lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo));
          // Instantiates the class named by the string, passing the container to its constructor.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the new object in the public field whose name equals the component symbol, for
          // example Button4.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          // Binding the component here is what lets dispatchEvent's identity check match it and
          // lets later children use it as their container.
          addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
        }
        Pair varPair;
        for (Object var$Mnvals = lists.reverse(global$Mnvars$Mnto$Mncreate); var$Mnvals != LList.Empty; var$Mnvals = varPair.getCdr()) {
          varPair = (Pair) var$Mnvals;
          Object var$Mnval = varPair.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          // Each thunk is called now, after every component exists, and its result is stored in
          // the globals environment.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair thunkPair;
        for (Object thunks = lists.reverse(form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = thunkPair.getCdr()) {
          thunkPair = (Pair) thunks;
          // Forcing the Promise runs setScreenProperties once; if it has already been forced, the
          // stored result is reused.
          misc.force(thunkPair.getCar());
        }
        Pair initPair;
        for (Object component$Mndescriptors = components; component$Mndescriptors != LList.Empty; component$Mndescriptors = initPair.getCdr()) {
          initPair = (Pair) component$Mndescriptors;
          Object component$Mninfo = initPair.getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // FALSE marks a component with no property thunk, such as Space3, Space5 or FBLog1, and
          // those are skipped.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair initializePair;
        for (Object component$Mndescriptors = components; component$Mndescriptors != LList.Empty; component$Mndescriptors = initializePair.getCdr()) {
          initializePair = (Pair) component$Mndescriptors;
          Object component$Mninfo = initializePair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          // callInitialize is reached only after every component's properties have been set, again
          // in creation order.
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
      } catch (YailRuntimeError e) {
        processException(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins the names of the given symbols into one interned symbol; for example Button4 and $Click
   * give Button4$Click. Every element must be a Symbol, otherwise the cast throws.
   */
  public static SimpleSymbol symbolAppend(Object[] symbolArgs) {
    try {
      LList names = LList.Empty;
      Object rest = LList.makeList(symbolArgs, 0);
      while (rest != LList.Empty) {
        Pair pair = (Pair) rest;
        rest = pair.getCdr();
        // Building the list by prepending reverses the names, so reverseInPlace restores their
        // original order before they are joined.
        names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
      }
      return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns Java null.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Registers the instance with Kawa's module table, then creates the frame and every
   * ModuleMethod; this must finish before $define runs, because run passes these methods as thunks
   * and handlers.
   */
  public Screen2() {
    ModuleInfo.register(this);
    Screen2$frame frame = new Screen2$frame();
    // The frame needs a back-reference to this instance so the ModuleMethods it serves reach this
    // form's state.
    frame.$main = this;
    // Each ModuleMethod carries the frame, a distinct selector number and a name; names are
    // symbols for public entry points and null for anonymous thunks.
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
    // Static thunks are reassigned on every construction, replacing any methods made by a previous
    // instance.
    nullValueThunk = new ModuleMethod(frame, 17, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime8490651718277367515.scm:615");
    $define = new ModuleMethod(frame, 18, "$define", 0);
    buttonSelectedColorThunk = new ModuleMethod(frame, 19, null, 0);
    button1SelectedThunk = new ModuleMethod(frame, 20, null, 0);
    button2SelectedThunk = new ModuleMethod(frame, 21, null, 0);
    buttonNotSelectedColorThunk = new ModuleMethod(frame, 22, null, 0);
    button3SelectedThunk = new ModuleMethod(frame, 23, null, 0);
    textColorThunk = new ModuleMethod(frame, 24, null, 0);
    goBackProcedureRepl = new ModuleMethod(frame, 25, null, 0);
    goBackProcedure = new ModuleMethod(frame, 26, null, 0);
    goBackThunk = new ModuleMethod(frame, 27, null, 0);
    screenPropertiesThunk = new ModuleMethod(frame, 28, null, 0);
    // Handlers keep the same symbols they are bound under in run, so the environment entry and the
    // method name agree.
    Screen2$Initialize = new ModuleMethod(frame, 29, symScreen2Initialize, 0);
    Screen2$TitlebarBackButtonClicked = new ModuleMethod(frame, 30, symScreen2TitlebarBackButtonClicked, 0);
    Screen2$BackPressed = new ModuleMethod(frame, 31, symScreen2BackPressed, 0);
    verticalArrangement1InitRepl = new ModuleMethod(frame, 32, null, 0);
    verticalArrangement1Init = new ModuleMethod(frame, 33, null, 0);
    verticalArrangement3InitRepl = new ModuleMethod(frame, 34, null, 0);
    verticalArrangement3Init = new ModuleMethod(frame, 35, null, 0);
    label2InitRepl = new ModuleMethod(frame, 36, null, 0);
    label2Init = new ModuleMethod(frame, 37, null, 0);
    label3InitRepl = new ModuleMethod(frame, 38, null, 0);
    label3Init = new ModuleMethod(frame, 39, null, 0);
    slider1InitRepl = new ModuleMethod(frame, 40, null, 0);
    slider1Init = new ModuleMethod(frame, 41, null, 0);
    Slider1$PositionChanged = new ModuleMethod(frame, 42, symSlider1PositionChanged, 4097);
    verticalArrangement2InitRepl = new ModuleMethod(frame, 43, null, 0);
    verticalArrangement2Init = new ModuleMethod(frame, 44, null, 0);
    button4InitRepl = new ModuleMethod(frame, 45, null, 0);
    button4Init = new ModuleMethod(frame, 46, null, 0);
    Button4$Click = new ModuleMethod(frame, 47, symButton4Click, 0);
  }

  /**
   * Returns FALSE, the same initial value the REPL branch stores directly for g$button1Selected.
   */
  static Boolean button1Selected() {
    return Boolean.FALSE;
  }

  static Boolean button2Selected() {
    return Boolean.FALSE;
  }

  static Boolean button3Selected() {
    return Boolean.FALSE;
  }

  /**
   * Uses Boolean.FALSE as the default, which is why dispatchGenericEvent tests the result against
   * FALSE.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  @Override
  public void run() {
    CallContext ctx = CallContext.getInstance();
    // The caller's consumer is saved so it can be handed back to runCleanup once the body
    // finishes.
    Consumer saveCons = ctx.consumer;
    // VoidConsumer drops every value the REPL branches write with Values.writeValues.
    ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(ctx);
      failure = null;
    } catch (Throwable ex) {
      // The failure is captured instead of propagating so cleanup always runs; runCleanup then
      // receives both the failure and the saved consumer.
      failure = ex;
    }
    ModuleBody.runCleanup(ctx, failure, saveCons);
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets any throwable, checked or not, propagate unchanged, while the
    // RuntimeException return type lets call sites end in throw rethrow(t).
    throw (T) thrown;
  }
}
