package com.almefen.chat.wowed.android.track.session

/** The call's 30 s session tick: [app.p2p.session.P2pSessionEndWriter]. */
internal typealias SessionTimerConsumer = app.p2p.session.P2pSessionEndWriter
