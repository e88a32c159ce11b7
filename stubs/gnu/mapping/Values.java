// Stand-in for Kawa's old gnu.mapping.Values: only the empty value, the result of a call that gives none.
package gnu.mapping;

public final class Values {
   public static final Values empty = new Values();

   private Values() {
   }
}
