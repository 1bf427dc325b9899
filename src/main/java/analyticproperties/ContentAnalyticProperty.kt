package analyticproperties

/** The motion's analytics properties under the name the animate and delete bodies import. */
typealias ContentAnalyticProperty = analytics3.MotionAnalyticProperty
