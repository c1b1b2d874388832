/*
 * Value type for one rollout assignment: five fields set once in the constructor, with equals,
 * hashCode and toString built over all of them.
 */
package rollout;

import strings.StringBuilderUtils;

public final class RolloutAssignment extends RolloutAssignmentBase {
  /**
   * All four strings must be non-null, since equals and hashCode call methods on each one.
   */
  public final String rolloutId;
  public final String variantId;
  public final String parameterKey;
  public final String parameterValue;
  public final long templateVersion;

  public RolloutAssignment(
      String rolloutId,
      String variantId,
      String parameterKey,
      String parameterValue,
      long templateVersion) {
    this.rolloutId = rolloutId;
    this.variantId = variantId;
    this.parameterKey = parameterKey;
    this.parameterValue = parameterValue;
    this.templateVersion = templateVersion;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Two assignments are equal only when all five fields match, by String.equals and by value for
    // templateVersion.
    if (o instanceof RolloutAssignmentBase) {
      RolloutAssignment other = (RolloutAssignment) o;
      return rolloutId.equals(other.rolloutId)
          && variantId.equals(other.variantId)
          && parameterKey.equals(other.parameterKey)
          && parameterValue.equals(other.parameterValue)
          && templateVersion == other.templateVersion;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds each field hash in with the multiplier 1000003 and xor, then the long version by
    // xoring its high and low halves: 1L<<32 | 5 gives 1 ^ 5 = 4.
    int h = ((((rolloutId.hashCode() ^ 1000003) * 1000003 ^ variantId.hashCode()) * 1000003
            ^ parameterKey.hashCode()) * 1000003 ^ parameterValue.hashCode())
        * 1000003;
    return h ^ (int) (templateVersion ^ templateVersion >>> 32);
  }

  @Override
  public final String toString() {
    // Passes the built prefix, the version and the closing brace to
    // StringBuilderUtils.appendAndBuild to finish the text.
    return StringBuilderUtils.appendAndBuild(
        new StringBuilder("RolloutAssignment{rolloutId=").append(rolloutId)
            .append(", variantId=").append(variantId)
            .append(", parameterKey=").append(parameterKey)
            .append(", parameterValue=").append(parameterValue)
            .append(", templateVersion="),
        templateVersion,
        "}");
  }
}
