package app.animate

/** The animate screen's arguments under the name the carousel's handlers use. */
typealias AnimateParams = args.AnimateArgs
