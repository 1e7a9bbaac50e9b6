/*
 * Steps that EasyAccessLoginStep walks through, from Start via Challenge, AuthInProgress and
 * BlockConditionCheck to Done.
 */
package app.resources;

enum EasyAccessLoginState {
    Start,
    Challenge,
    AuthInProgress,
    BlockConditionCheck,
    Done
}
