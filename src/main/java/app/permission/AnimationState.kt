/*
 * Lists the three states an animation can be in: Idle, Animating and Finished.
 */
package app.permission

enum class AnimationState { Idle, Animating, Finished }
