/*
 * One state of the network service; transition returns the next state, or this state to stay.
 */
package app.resources;

public interface NetworkState {

    NetworkState transition(int arg1, long arg2);
}
