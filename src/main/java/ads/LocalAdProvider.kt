package ads

import locals.LocalActivityActions

/** The hosting activity's ad provider: [LocalActivityActions], which MainActivity provides, under the name the screens read. */
val LocalAdProvider = LocalActivityActions
