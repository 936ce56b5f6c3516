/*
 * Single-method callback contract; implementers react to onAudioBecomingNoisy, which takes no
 * arguments and returns nothing.
 */
package unnamed;

public interface AudioNoisyListener {

    void onAudioBecomingNoisy();
}
