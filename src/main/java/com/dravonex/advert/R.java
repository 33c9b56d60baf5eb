package com.dravonex.advert;

public final class R {

  private R() {
  }
}
