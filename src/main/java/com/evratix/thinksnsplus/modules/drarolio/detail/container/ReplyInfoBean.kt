package com.evratix.thinksnsplus.modules.drarolio.detail.container

/**
 * The reply a comment click in the detail container refers to.
 */
class ReplyInfoBean
