/*
 * Immutable description of what a challenge level requires: a text, a validator operation, the
 * session variable it refers to and an optional required amount. The operation and variable come
 * from ChallengeValidatorOperation and ChallengeSessionVariable, and toString prints all five
 * fields.
 */
package com.belletia.muse.djinni;

public final class ChallengeRequirements {

    final int level;
    final String text;
    final ChallengeValidatorOperation validatorOperation;
    final ChallengeSessionVariable sessionVariable;
    /**
     * A boxed Long that may be null, so callers must check it before unboxing.
     */
    final Long requiredAmount;


    /**
     * All arguments are stored as given with no validation; equality is identity-based because
     * equals is not overridden.
     */
    public ChallengeRequirements(int level, String text, ChallengeValidatorOperation validatorOperation, ChallengeSessionVariable sessionVariable, Long requiredAmount) {
        this.level = level;
        this.text = text;
        this.validatorOperation = validatorOperation;
        this.sessionVariable = sessionVariable;
        this.requiredAmount = requiredAmount;
    }

    public int getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }

    public ChallengeValidatorOperation getValidatorOperation() {
        return validatorOperation;
    }

    public ChallengeSessionVariable getSessionVariable() {
        return sessionVariable;
    }

    public Long getRequiredAmount() {
        return requiredAmount;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChallengeRequirements{");
        sb.append("level=");
        sb.append(this.level);
        sb.append(",");
        sb.append("text=");
        sb.append(this.text);
        sb.append(",");
        sb.append("validatorOperation=");
        sb.append(this.validatorOperation);
        sb.append(",");
        sb.append("sessionVariable=");
        sb.append(this.sessionVariable);
        sb.append(",");
        sb.append("requiredAmount=");
        sb.append(this.requiredAmount);
        sb.append("}");
        return sb.toString();
    }

}
