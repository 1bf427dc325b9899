// Bridge: the marker app/base's ManagedActivityBase names beside Hilt's entry points (not the
// billing result of that name); no members.
package app.base

interface CameraIdentifier
