package viewer

import net.mikaelzero.mojito.interfaces.OnMojitoListener

/** The image viewer's listener for the bill photos: nothing to do when it shows or closes. */
class MojitoCallback : OnMojitoListener
