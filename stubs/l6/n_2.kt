// Bridge: coil-video's VideoFrameDecoder under its short name; a_2 is its Factory.
package l6

import coil.decode.Decoder
import coil.decode.VideoFrameDecoder

class n_2 {
    class a_2 : Decoder.Factory by VideoFrameDecoder.Factory()
}
