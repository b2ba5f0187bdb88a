/*
 * View callbacks for the essential flow, one method per screen: an intro movie plus lettered parts
 * A to Q, Y and Z. Each method takes a boolean saying whether that screen should be shown or
 * hidden. Nothing here limits how many screens are visible at once; that depends entirely on the
 * sequence of calls the implementation receives.
 */
package com.belletia.muse.djinni;

public abstract class EssentialFlowViewFacade {
    public abstract void showIntroMovie(boolean show);
    public abstract void showPartAView(boolean show);
    public abstract void showPartBView(boolean show);
    public abstract void showPartCView(boolean show);
    public abstract void showPartDView(boolean show);
    public abstract void showPartEView(boolean show);
    public abstract void showPartFView(boolean show);
    public abstract void showPartGView(boolean show);
    public abstract void showPartHView(boolean show);
    public abstract void showPartIView(boolean show);
    public abstract void showPartJView(boolean show);
    public abstract void showPartKView(boolean show);
    public abstract void showPartLView(boolean show);
    public abstract void showPartMView(boolean show);
    public abstract void showPartNView(boolean show);
    public abstract void showPartOView(boolean show);
    public abstract void showPartPView(boolean show);
    public abstract void showPartQView(boolean show);
    public abstract void showPartYView(boolean show);
    public abstract void showPartZView(boolean show);
}
