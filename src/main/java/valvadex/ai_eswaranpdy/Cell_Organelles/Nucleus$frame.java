/*
 * Routes Kawa procedure calls for the Nucleus form to Java code by the numeric selector carried on
 * each ModuleMethod. For a call with N arguments, the matchN method checks the selector and, where
 * it does so, the argument types. It stores the arguments, the procedure and the argument count in
 * the CallContext and returns 0, or returns a non-zero code on a mismatch. The applyN method
 * switches on the same selector, casts arguments, and calls a static lambda on Nucleus or a method
 * on the $main form. Selectors not handled here go to ModuleBody, and targets with no return value
 * yield Values.empty.
 */
package valvadex.ai_eswaranpdy.Cell_Organelles;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Selectors are split by arity: 18 to 43 are applied with no arguments, 1, 2, 3, 5, 7, 12, 13 and
 * 14 with one, 4, 5, 8, 9, 11 and 17 with two, and 10, 15 and 16 with four. Selector 5 appears
 * with both one and two arguments.
 */
public class Nucleus$frame extends ModuleBody {
   /**
    * The form instance that every non-static target is called on; if it is null when such a
    * selector is applied, the call fails with a NullPointerException before reaching the form.
    */
   Nucleus $main;

   /**
    * Handles zero-argument calls: selectors 35, 40 and 43 run the button click handlers on $main,
    * 19 runs $define, and every other selector from 18 to 43 returns the value of a static lambda
    * on Nucleus.
    */
   public Object apply0(ModuleMethod method) throws Throwable {
      Object result;
      switch(method.selector) {
      case 18:
         result = Nucleus.lambda2();
         break;
      case 19:
         this.$main.$define();
         // $define returns nothing, so the Kawa empty multiple-value object is returned as the
         // procedure's value.
         result = Values.empty;
         break;
      case 20:
         result = Nucleus.lambda3();
         break;
      case 21:
         result = Nucleus.lambda4();
         break;
      case 22:
         result = Nucleus.lambda5();
         break;
      case 23:
         result = Nucleus.lambda6();
         break;
      case 24:
         result = Nucleus.lambda7();
         break;
      case 25:
         result = Nucleus.lambda8();
         break;
      case 26:
         result = Nucleus.lambda9();
         break;
      case 27:
         result = Nucleus.lambda10();
         break;
      case 28:
         result = Nucleus.lambda11();
         break;
      case 29:
         result = Nucleus.lambda12();
         break;
      case 30:
         result = Nucleus.lambda13();
         break;
      case 31:
         result = Nucleus.lambda14();
         break;
      case 32:
         result = Nucleus.lambda15();
         break;
      case 33:
         result = Nucleus.lambda16();
         break;
      case 34:
         result = Nucleus.lambda17();
         break;
      case 35:
         result = this.$main.Button3$Click();
         break;
      case 36:
         result = Nucleus.lambda18();
         break;
      case 37:
         result = Nucleus.lambda19();
         break;
      case 38:
         result = Nucleus.lambda20();
         break;
      case 39:
         result = Nucleus.lambda21();
         break;
      case 40:
         result = this.$main.Button1$Click();
         break;
      case 41:
         result = Nucleus.lambda22();
         break;
      case 42:
         result = Nucleus.lambda23();
         break;
      case 43:
         result = this.$main.Button2$Click();
         break;
      default:
         // Any selector outside 18 to 43 is left to ModuleBody's own zero-argument handling.
         result = super.apply0(method);
      }

      return result;
   }

   /**
    * Every selector from 18 to 43 accepts a zero-argument call without any check: it records the
    * procedure, sets pc to 0 as the stored argument count and returns 0. A selector added to
    * apply0 with no case here would be left to the superclass's match0 instead.
    */
   public int match0(ModuleMethod proc, CallContext context) {
      switch(proc.selector) {
      case 18:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 19:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 20:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 21:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 22:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 23:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 24:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 25:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 26:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 27:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 28:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 29:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 30:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 31:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 32:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 33:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 34:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 35:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 36:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 37:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 38:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 39:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 40:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 41:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 42:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 43:
         context.proc = proc;
         context.pc = 0;
         return 0;
      default:
         // Other selectors get the superclass's answer, which covers any selector this class does
         // not match.
         return super.match0(proc, context);
      }
   }

   /**
    * Dispatches one-argument calls. Cases that need a typed argument cast it first and turn a
    * ClassCastException into a WrongType naming the procedure and argument position 1, so the
    * error identifies the bad argument.
    */
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      Object result;
      switch(method.selector) {
      case 1:
         result = this.$main.getSimpleName(arg);
         break;
      case 2:
         Bundle bundle;
         try {
            // A null argument passes this cast, so onCreate receives null instead of a WrongType
            // being raised.
            bundle = (Bundle)arg;
         } catch (ClassCastException e) {
            throw new WrongType(e, "onCreate", 1, arg);
         }

         this.$main.onCreate(bundle);
         result = Values.empty;
         break;
      case 3:
         this.$main.androidLogForm(arg);
         result = Values.empty;
         break;
      case 4:
      case 6:
      case 8:
      case 9:
      case 10:
      case 11:
      case 15:
      case 16:
      case 17:
      default:
         // The selectors listed with default have no one-argument form in this method and are
         // handed to the superclass like unknown ones.
         result = super.apply1(method, arg);
         break;
      case 5:
         Symbol lookupSymbol;
         try {
            lookupSymbol = (Symbol)arg;
         } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg);
         }

         // Selector 5 also has a two-argument form in apply2 that passes a second value to
         // lookupInFormEnvironment.
         result = this.$main.lookupInFormEnvironment(lookupSymbol);
         break;
      case 7:
         Symbol boundSymbol;
         try {
            boundSymbol = (Symbol)arg;
         } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
         }

         // The primitive result is mapped to the shared Boolean constants, so a caller comparing
         // by identity with Boolean.TRUE or Boolean.FALSE gets the expected answer.
         result = this.$main.isBoundInFormEnvironment(boundSymbol) ? Boolean.TRUE : Boolean.FALSE;
         break;
      case 12:
         this.$main.addToFormDoAfterCreation(arg);
         result = Values.empty;
         break;
      case 13:
         // sendError and processException return nothing, so each call yields Values.empty like
         // the other void targets.
         this.$main.sendError(arg);
         result = Values.empty;
         break;
      case 14:
         this.$main.processException(arg);
         result = Values.empty;
         break;
      }

      return result;
   }

   /**
    * On success stores the single argument, records the procedure and sets pc to 1. Selectors 1,
    * 3, 12 and 13 accept any value. Selectors 2, 5, 7 and 14 first test the argument's type and
    * return -786431 on failure without writing to the context.
    */
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      switch(proc.selector) {
      case 1:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 2:
         if (value1 instanceof Nucleus) {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         }

         return -786431;
      case 3:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 4:
      case 6:
      case 8:
      case 9:
      case 10:
      case 11:
      case 15:
      case 16:
      case 17:
      default:
         return super.match1(proc, value1, context);
      case 5:
         if (value1 instanceof Symbol) {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         }

         return -786431;
      case 7:
         if (value1 instanceof Symbol) {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         }

         return -786431;
      case 12:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 13:
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      case 14:
         if (value1 instanceof Nucleus) {
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            return 0;
         }

         return -786431;
      }
   }

   /**
    * Dispatches two-argument calls. Only the first argument is ever cast, and only for selectors
    * 4, 5 and 8. The second argument, and both arguments of 9, 11 and 17, are passed on as plain
    * objects.
    */
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      Object result;
      // One variable serves the three casting cases, since only one case runs per call.
      Symbol symbol;
      switch(method.selector) {
      case 4:
         try {
            symbol = (Symbol)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
         }

         this.$main.addToFormEnvironment(symbol, arg2);
         result = Values.empty;
         break;
      case 5:
         try {
            symbol = (Symbol)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
         }

         result = this.$main.lookupInFormEnvironment(symbol, arg2);
         break;
      case 6:
      case 7:
      case 10:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      default:
         // These selectors are handled in other arities or not here at all; they and any unknown
         // selector go to the superclass's two-argument handling.
         result = super.apply2(method, arg1, arg2);
         break;
      case 8:
         try {
            symbol = (Symbol)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
         }

         this.$main.addToGlobalVarEnvironment(symbol, arg2);
         result = Values.empty;
         break;
      case 9:
         this.$main.addToEvents(arg1, arg2);
         result = Values.empty;
         break;
      case 11:
         this.$main.addToGlobalVars(arg1, arg2);
         result = Values.empty;
         break;
      case 17:
         result = this.$main.lookupHandler(arg1, arg2);
         break;
      }

      return result;
   }

   /**
    * For selectors 4, 5 and 8, a first argument that is not a Symbol returns -786431 and leaves
    * the context untouched. Selectors 9, 11 and 17 accept any pair. On success both values and the
    * procedure are stored and pc is set to 2.
    */
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      switch(proc.selector) {
      case 4:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         } else {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         }
      case 5:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         } else {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         }
      case 6:
      case 7:
      case 10:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      default:
         return super.match2(proc, value1, value2, context);
      case 8:
         if (!(value1 instanceof Symbol)) {
            return -786431;
         } else {
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            return 0;
         }
      case 9:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      case 11:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      case 17:
         context.value1 = value1;
         context.value2 = value2;
         context.proc = proc;
         context.pc = 2;
         return 0;
      }
   }

   /**
    * Dispatches four-argument calls. Selector 10 forwards all four values uncast to
    * addToComponents. Selectors 15 and 16 cast their arguments in order, so the first failing cast
    * decides which position the WrongType reports.
    */
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      // Defaults to true; only the third argument of selector 16 can clear it.
      boolean notAlreadyHandled = true;
      Object result;
      switch(method.selector) {
      case 10:
         this.$main.addToComponents(arg1, arg2, arg3, arg4);
         result = Values.empty;
         break;
      case 15:
         Component component;
         try {
            component = (Component)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
         }

         String componentName;
         try {
            componentName = (String)arg2;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, arg2);
         }

         String eventName;
         try {
            eventName = (String)arg3;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
         }

         Object[] args;
         try {
            // A null argument list passes this cast and reaches dispatchEvent as null.
            args = (Object[])arg4;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
         }

         // For example, a false result from dispatchEvent is returned as the shared Boolean.FALSE
         // object.
         result = this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
         break;
      case 16:
         Component genericComponent;
         try {
            genericComponent = (Component)arg1;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
         }

         String genericEventName;
         try {
            genericEventName = (String)arg2;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
         }

         // The comparison is by identity with Boolean.FALSE. Any other value, including null or
         // another Boolean object holding false, leaves notAlreadyHandled true.
         if (arg3 == Boolean.FALSE) {
            notAlreadyHandled = false;
         }

         Object[] genericArgs;
         try {
            genericArgs = (Object[])arg4;
         } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
         }

         // arg3 itself is never passed on; only the flag derived from it reaches
         // dispatchGenericEvent, and the call's own result is Values.empty.
         this.$main.dispatchGenericEvent(genericComponent, genericEventName, notAlreadyHandled, genericArgs);
         result = Values.empty;
         break;
      default:
         result = super.apply4(method, arg1, arg2, arg3, arg4);
         break;
      }

      return result;
   }

   /**
    * Selector 10 accepts any four values and sets pc to 4. Selectors 15 and 16 test values left to
    * right and stop at the first mismatch, returning a code one higher for each later position:
    * -786431 for the first, -786430 for the second and -786429 for the third. For selector 15
    * only, -786428 is returned for the fourth. Selector 16 places no test on its fourth value.
    * Values stored before a failure stay in the context.
    */
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      switch(proc.selector) {
      case 10:
         context.value1 = value1;
         context.value2 = value2;
         context.value3 = value3;
         context.value4 = value4;
         context.proc = proc;
         context.pc = 4;
         return 0;
      case 16:
         if (value1 instanceof Nucleus) {
            context.value1 = value1;
            if (!(value2 instanceof Component)) {
               return -786430;
            } else {
               context.value2 = value2;
               if (!(value3 instanceof String)) {
                  return -786429;
               } else {
                  context.value3 = value3;
                  context.value4 = value4;
                  context.proc = proc;
                  context.pc = 4;
                  return 0;
               }
            }
         } else {
            return -786431;
         }
      case 15:
         if (value1 instanceof Nucleus) {
            context.value1 = value1;
            if (!(value2 instanceof Component)) {
               return -786430;
            } else {
               context.value2 = value2;
               if (!(value3 instanceof String)) {
                  return -786429;
               } else {
                  context.value3 = value3;
                  if (!(value4 instanceof String)) {
                     return -786428;
                  } else {
                     context.value4 = value4;
                     context.proc = proc;
                     context.pc = 4;
                     return 0;
                  }
               }
            }
         } else {
            return -786431;
         }
      default:
         // Every other selector, including all the zero-, one- and two-argument ones, goes to
         // ModuleBody's four-argument matching.
         return super.match4(proc, value1, value2, value3, value4, context);
      }
   }
}
