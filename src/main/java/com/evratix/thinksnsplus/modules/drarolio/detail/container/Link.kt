package com.evratix.thinksnsplus.modules.drarolio.detail.container

/**
 * One entry of the urge-more banner: the address its banner image opens.
 */
class Link(val uri: String?)
