/*
 * Builds a seven-row screen and answers taps on its three buttons. $define, run from
 * Form.onCreate, first queues components, property thunks, global strings and Click handlers. It
 * then carries them out in a fixed order: create the components, register events, evaluate
 * globals, run each component's init thunk, then run the form-wide thunks. A tap reaches
 * dispatchEvent through EventDispatcher, which finds the handler bound under a key such as
 * "Button1$Click" in formEnvironment. That handler copies two strings from globalVarEnvironment
 * into Label3 and Label4. The static lambdas reach the screen only through $instance, so $define
 * must have run before any of them.
 */
package valvadex.ai_eswaranpdy.Cell_Organelles;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Nucleus screen: three buttons, one for each part of the nucleus, show that part's two facts.
 * $define collects the components, events, globals and thunks, then runs them through the frame.
 */
public class Nucleus extends Form {
   /**
    * Set at the start of $define; every static lambda reads the screen and its component fields
    * through it, so a second Nucleus replaces the one they act on.
    */
   static Nucleus $instance;

   /**
    * Every ModuleMethod made here hands its calls to this frame together with its selector number.
    */
   final Nucleus$frame $frame = new Nucleus$frame();
   /**
    * Maps symbols to the screen itself, each component and each handler, the handlers keyed
    * "Component$Event"; looking up an unbound symbol gives Boolean.FALSE, which dispatchEvent and
    * dispatchGenericEvent treat as no handler.
    */
   private final Map<Symbol, Object> formEnvironment = new HashMap<>();
   /**
    * Holds the six fact strings by symbol; handlers read it at tap time, so a value replaced later
    * shows on the next tap.
    */
   private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
   /**
    * Entries are {container symbol, class, name symbol, init thunk}; their order is the order the
    * views join the column, giving the rows Label1, Label2, Button1, Button2, Button3, Label3,
    * Label4.
    */
   private final List<Object[]> componentsToCreate = new ArrayList<>();
   /**
    * Entries are {component symbol, event symbol}, registered only after every component exists.
    */
   private final List<Object[]> eventsToRegister = new ArrayList<>();
   private final List<Object[]> globalVarsToCreate = new ArrayList<>();
   /**
    * These thunks run last, in the order added, after every component's own init thunk.
    */
   private final List<Object> formDoAfterCreation = new ArrayList<>();

   /**
    * $define fills these by reflection, looking each up by its component symbol, so every field
    * must be public and named exactly as its component; a mismatch throws inside $define, is
    * reported through processException and leaves the rest of setup undone.
    */
   public Label Label1;
   public Label Label2;
   public Button Button1;
   public Button Button2;
   public Button Button3;
   public Label Label3;
   public Label Label4;

   public Nucleus() {
      $frame.$main = this;
   }

   /**
    * The selector, not the name, decides which code the frame runs, e.g. 40 for Button1$Click.
    */
   private ModuleMethod procedure(int selector, String name) {
      return new ModuleMethod($frame, selector, name);
   }

   @Override
   public void $define() {
      $instance = this;
      // The container of every component; it is bound first so that creating each component can
      // look the form up.
      Symbol screen = Symbol.valueOf("Nucleus");
      addToFormEnvironment(screen, this);
      // Form-wide thunks queued here run only after every component exists and has had its init
      // thunk applied, whatever their place among the addToComponents calls.
      addToFormDoAfterCreation(procedure(18, "lambda2"));
      addToComponents(screen, Label.class, Symbol.valueOf("Label1"), procedure(20, "lambda3"));
      addToFormDoAfterCreation(procedure(21, "lambda4"));
      addToFormDoAfterCreation(procedure(22, "lambda5"));
      addToComponents(screen, Label.class, Symbol.valueOf("Label2"), procedure(23, "lambda6"));
      addToFormDoAfterCreation(procedure(24, "lambda7"));
      addToComponents(screen, Button.class, Symbol.valueOf("Button1"), procedure(25, "lambda8"));
      addToFormDoAfterCreation(procedure(26, "lambda9"));
      addToComponents(screen, Button.class, Symbol.valueOf("Button2"), procedure(27, "lambda10"));
      addToFormDoAfterCreation(procedure(28, "lambda11"));
      addToComponents(screen, Button.class, Symbol.valueOf("Button3"), procedure(29, "lambda12"));
      addToFormDoAfterCreation(procedure(30, "lambda13"));
      addToComponents(screen, Label.class, Symbol.valueOf("Label3"), procedure(31, "lambda14"));
      addToFormDoAfterCreation(procedure(32, "lambda15"));
      addToFormDoAfterCreation(procedure(33, "lambda16"));
      addToComponents(screen, Label.class, Symbol.valueOf("Label4"), procedure(34, "lambda17"));
      // Each global's value is its thunk's result, computed once in $define; the pairs
      // envelope/pores, nucleolus/ribosomes and chromatin/chromosomes feed the three handlers.
      addToGlobalVars(Symbol.valueOf("envelope"), procedure(36, "lambda18"));
      addToGlobalVars(Symbol.valueOf("pores"), procedure(37, "lambda19"));
      addToGlobalVars(Symbol.valueOf("nucleolus"), procedure(38, "lambda20"));
      addToGlobalVars(Symbol.valueOf("ribosomes"), procedure(39, "lambda21"));
      addToGlobalVars(Symbol.valueOf("chromatin"), procedure(41, "lambda22"));
      addToGlobalVars(Symbol.valueOf("chromosomes"), procedure(42, "lambda23"));
      // Binds each handler under "Component$Event", the key that lookupHandler rebuilds from the
      // two names, and registers the pair so that EventDispatcher forwards the event to this form.
      addToFormEnvironment(Symbol.valueOf("Button1$Click"), procedure(40, "Button1$Click"));
      addToEvents(Symbol.valueOf("Button1"), Symbol.valueOf("Click"));
      addToFormEnvironment(Symbol.valueOf("Button2$Click"), procedure(43, "Button2$Click"));
      addToEvents(Symbol.valueOf("Button2"), Symbol.valueOf("Click"));
      addToFormEnvironment(Symbol.valueOf("Button3$Click"), procedure(35, "Button3$Click"));
      addToEvents(Symbol.valueOf("Button3"), Symbol.valueOf("Click"));

      // Shared empty argument list for every zero-argument thunk.
      Object[] none = new Object[0];
      // One try covers every stage, so the first failure skips all later steps and shows up only
      // as an error toast and a log line.
      try {
         for (Object[] c : componentsToCreate) {
            // The class needs a public constructor taking Form; the container comes from
            // formEnvironment, and an unbound one would arrive as Boolean.FALSE and make the call
            // fail.
            Object component = ((Class<?>) c[1]).getConstructor(Form.class).newInstance(lookupInFormEnvironment((Symbol) c[0]));
            addToFormEnvironment((Symbol) c[2], component);
            Nucleus.class.getField(c[2].toString()).set(this, component);
         }
         for (Object[] e : eventsToRegister) {
            EventDispatcher.registerEventForDelegation(this, e[0].toString(), e[1].toString());
         }
         // Globals are evaluated before any init thunk runs, so those thunks could already read
         // them.
         for (Object[] g : globalVarsToCreate) {
            addToGlobalVarEnvironment((Symbol) g[0], ((ModuleMethod) g[1]).applyN(none));
         }
         for (Object[] c : componentsToCreate) {
            // Boolean.FALSE, compared by identity, marks a component with no init thunk; all seven
            // here have one.
            if (c[3] != Boolean.FALSE) {
               ((ModuleMethod) c[3]).applyN(none);
            }
         }
         for (Object thunk : formDoAfterCreation) {
            ((ModuleMethod) thunk).applyN(none);
         }
      } catch (Throwable t) {
         processException(t);
      }
   }

   /**
    * Each property thunk sets one property and returns Values.empty, a result that $define
    * discards.
    */
   static Object lambda2() {
      $instance.Title("Nucleus");
      return Values.empty;
   }

   static Object lambda3() {
      $instance.Label1.Text("Nucleus");
      return Values.empty;
   }

   static Object lambda4() {
      $instance.Label1.FontSize(24);
      return Values.empty;
   }

   static Object lambda5() {
      $instance.Label1.FontBold(true);
      return Values.empty;
   }

   static Object lambda6() {
      $instance.Label2.Text("The nucleus is the control centre of the cell. It holds the cell's DNA.");
      return Values.empty;
   }

   static Object lambda7() {
      $instance.Label2.FontSize(16);
      return Values.empty;
   }

   static Object lambda8() {
      $instance.Button1.Text("Nuclear envelope");
      return Values.empty;
   }

   static Object lambda9() {
      $instance.Button1.FontSize(16);
      return Values.empty;
   }

   static Object lambda10() {
      $instance.Button2.Text("Nucleolus");
      return Values.empty;
   }

   static Object lambda11() {
      $instance.Button2.FontSize(16);
      return Values.empty;
   }

   static Object lambda12() {
      $instance.Button3.Text("Chromatin");
      return Values.empty;
   }

   static Object lambda13() {
      $instance.Button3.FontSize(16);
      return Values.empty;
   }

   static Object lambda14() {
      $instance.Label3.Text("Tap a part of the nucleus.");
      return Values.empty;
   }

   static Object lambda15() {
      $instance.Label3.FontBold(true);
      return Values.empty;
   }

   static Object lambda16() {
      $instance.Label3.FontSize(18);
      return Values.empty;
   }

   static Object lambda17() {
      $instance.Label4.FontSize(16);
      return Values.empty;
   }

   /**
    * Each global thunk returns its fact string, which $define stores under the global's name.
    */
   static Object lambda18() {
      return "Nuclear envelope: a double membrane around the nucleus.";
   }

   static Object lambda19() {
      return "Pores in it let RNA pass out to the cytoplasm.";
   }

   static Object lambda20() {
      return "Nucleolus: a dense region inside the nucleus.";
   }

   static Object lambda21() {
      return "It makes the subunits of ribosomes.";
   }

   static Object lambda22() {
      return "Chromatin: DNA wound around proteins.";
   }

   static Object lambda23() {
      return "It coils up into chromosomes when the cell divides.";
   }

   /**
    * Bound as selector 40 in $define; each handler shows the two facts of its part and returns
    * Values.empty.
    */
   public Object Button1$Click() {
      return showFacts("envelope", "pores");
   }

   public Object Button2$Click() {
      return showFacts("nucleolus", "ribosomes");
   }

   public Object Button3$Click() {
      return showFacts("chromatin", "chromosomes");
   }

   /** Shows the two globals' facts in Label3 and Label4. */
   private Object showFacts(String first, String second) {
      // Reads the globals at call time by interned symbol; an unbound name gives null, and a
      // non-String value gives a ClassCastException, which dispatchEvent catches and reports.
      Label3.Text((String) globalVarEnvironment.get(Symbol.valueOf(first)));
      Label4.Text((String) globalVarEnvironment.get(Symbol.valueOf(second)));
      return Values.empty;
   }

   /**
    * Gives the type part of the generic-handler key, e.g. "Button" in "any$Button$Click".
    */
   public Object getSimpleName(Object object) {
      return object.getClass().getSimpleName();
   }

   public void androidLogForm(Object message) {
      Log.i("Nucleus", String.valueOf(message));
   }

   public void addToFormEnvironment(Symbol name, Object value) {
      // Logs every binding, each component and handler included, under the Nucleus tag.
      androidLogForm("Adding " + name + " to the form environment with value " + value);
      formEnvironment.put(name, value);
   }

   public Object lookupInFormEnvironment(Symbol name) {
      // Boolean.FALSE is the unbound marker that the dispatch methods test by identity.
      return lookupInFormEnvironment(name, Boolean.FALSE);
   }

   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      return formEnvironment.getOrDefault(name, defaultValue);
   }

   public boolean isBoundInFormEnvironment(Symbol name) {
      // Unlike lookupInFormEnvironment, this tells a name bound to Boolean.FALSE apart from an
      // unbound one.
      return formEnvironment.containsKey(name);
   }

   public void addToGlobalVarEnvironment(Symbol name, Object value) {
      // Replaces any earlier value, which the next tap then shows.
      globalVarEnvironment.put(name, value);
   }

   public void addToEvents(Object componentName, Object eventName) {
      eventsToRegister.add(new Object[] {componentName, eventName});
   }

   public void addToComponents(Object container, Object type, Object name, Object initThunk) {
      componentsToCreate.add(new Object[] {container, type, name, initThunk});
   }

   public void addToGlobalVars(Object name, Object thunk) {
      globalVarsToCreate.add(new Object[] {name, thunk});
   }

   public void addToFormDoAfterCreation(Object thunk) {
      formDoAfterCreation.add(thunk);
   }

   public void sendError(Object error) {
      // String.valueOf turns a null error into the text "null"; the message goes to the error log
      // and to a long toast.
      String message = String.valueOf(error);
      Log.e("Nucleus", message);
      Toast.makeText(this, message, Toast.LENGTH_LONG).show();
   }

   public void processException(Object exception) {
      // Shows only the throwable's message, e.g. "no such part" for IllegalStateException("no such
      // part"); a throwable without a message shows as "null".
      sendError(((Throwable) exception).getMessage());
   }

   public Object lookupHandler(Object componentName, Object eventName) {
      // Joins the names with "$": ("Button1", "Click") finds the selector-40 handler, while
      // ("Button1", "LongClick") finds nothing and gives Boolean.FALSE.
      return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
   }

   @Override
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      Object handler = lookupHandler(componentName, eventName);
      // Declines unless component is the very object bound under componentName and a handler
      // exists; Button2 dispatched as "Button1" fails the first check.
      if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == Boolean.FALSE) {
         return false;
      }
      try {
         ((ModuleMethod) handler).applyN(args);
         // True only when the handler returned; a thrown error is reported and counts as not
         // handled, so EventDispatcher then passes notAlreadyHandled as true.
         return true;
      } catch (Throwable t) {
         processException(t);
         return false;
      }
   }

   @Override
   public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
      // $define binds no generic handler, so this returns at once unless one is added to
      // formEnvironment under a key such as "any$Button$Click".
      Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
      if (handler == Boolean.FALSE) {
         return;
      }
      // The handler gets the component and notAlreadyHandled ahead of the event's own arguments: a
      // Click with no arguments becomes {Button3, false} once a specific handler has run.
      Object[] handlerArgs = new Object[args.length + 2];
      handlerArgs[0] = component;
      handlerArgs[1] = notAlreadyHandled;
      System.arraycopy(args, 0, handlerArgs, 2, args.length);
      try {
         ((ModuleMethod) handler).applyN(handlerArgs);
      } catch (Throwable t) {
         processException(t);
      }
   }
}
