// Stand-in for Kawa's old gnu.expr.ModuleMethod: a procedure that a ModuleBody serves by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
   /** A match code of BAD_TYPE + n rejects argument n. */
   static final int BAD_TYPE = -786432;

   final ModuleBody module;
   public final int selector;
   final String name;

   public ModuleMethod(ModuleBody module, int selector, String name) {
      this.module = module;
      this.selector = selector;
      this.name = name;
   }

   /** The checked call: the module's match method accepts the arguments, then the apply method that it names runs. */
   public Object applyN(Object[] args) throws Throwable {
      CallContext context = new CallContext();
      int code;
      switch (args.length) {
      case 0:
         code = module.match0(this, context);
         break;
      case 1:
         code = module.match1(this, args[0], context);
         break;
      case 2:
         code = module.match2(this, args[0], args[1], context);
         break;
      case 4:
         code = module.match4(this, args[0], args[1], args[2], args[3], context);
         break;
      default:
         code = ModuleBody.NO_MATCH;
      }
      int position = code - BAD_TYPE;
      if (position >= 1 && position <= args.length) {
         throw new WrongType(null, name, position, args[position - 1]);
      }
      if (code != 0) {
         throw ModuleBody.wrongArguments(this, args.length);
      }
      switch (context.pc) {
      case 0:
         return module.apply0(this);
      case 1:
         return module.apply1(this, context.value1);
      case 2:
         return module.apply2(this, context.value1, context.value2);
      case 4:
         return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
      default:
         throw ModuleBody.wrongArguments(this, args.length);
      }
   }
}
