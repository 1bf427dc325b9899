// Bridge: the com.appboy name of Braze's event properties (com.braze.models.outgoing.BrazeProperties).
package com.appboy.models.outgoing

typealias AppboyProperties = com.braze.models.outgoing.BrazeProperties
