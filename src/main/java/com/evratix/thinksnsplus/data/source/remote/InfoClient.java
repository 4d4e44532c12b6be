package com.evratix.thinksnsplus.data.source.remote;

import rx.Observable;

public interface InfoClient {


}
