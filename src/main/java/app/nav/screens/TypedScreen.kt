/*
 * Marks screen specs whose destinations take arguments of type T.
 */
package app.nav.screens

import routes.ScreenSpec

interface TypedScreen<T> : ScreenSpec<T>
