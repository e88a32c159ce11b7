// Stand-in for Kawa's old gnu.mapping.WrongType: a procedure's argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
   public WrongType(Throwable cause, String procedure, int position, Object argument) {
      super("argument " + position + " of " + procedure + " has the wrong type: " + argument, cause);
   }
}
