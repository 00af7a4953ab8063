/*
 * Provides two shared no-argument functions that do nothing and return Unit, usable wherever a
 * Function0 is required but no action is wanted. Ids 0 and 1 behave the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements Function0 {
  public static final NoOpLambda ZERO_ARG = new NoOpLambda(0);

  public static final NoOpLambda ONE_ARG = new NoOpLambda(1);

  public final int id;

  public NoOpLambda(final int id) {
    super(0);
    this.id = id;
  }

  @Override
  public final Object invoke() {
    switch (id) {
      case 0: {
        return Unit.INSTANCE;
      }
      case 1: {
        return Unit.INSTANCE;
      }
      default:
        throw null;
    }
  }
}
