// Stand-in for Kawa's old gnu.mapping.CallContext: what a match method stores for the apply method.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
   public ModuleMethod proc;
   /** How many values are stored: it names the apply method that runs the call. */
   public int pc;
   public Object value1;
   public Object value2;
   public Object value3;
   public Object value4;
}
