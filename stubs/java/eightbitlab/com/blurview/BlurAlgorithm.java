/*
 * Stand-in for eightbitlab.com.blurview.BlurAlgorithm (com.eightbitlab:blurview is not served):
 * the type of the algorithm a BlurView is given.
 */
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
