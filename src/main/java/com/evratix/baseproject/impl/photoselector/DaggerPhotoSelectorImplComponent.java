/*
 * Implements PhotoSelectorImplComponent by holding one PhotoSeletorImplModule and asking it for a
 * PhotoSelectorImpl on each call. The builder refuses to build until a non-null module has been
 * given.
 */
package com.evratix.baseproject.impl.photoselector;

import dagger.internal.Preconditions;

public final class DaggerPhotoSelectorImplComponent implements PhotoSelectorImplComponent {
  private PhotoSeletorImplModule photoSeletorImplModule;

  private DaggerPhotoSelectorImplComponent(Builder builder) {
    this.photoSeletorImplModule = builder.photoSeletorImplModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public PhotoSelectorImpl photoSelectorImpl() {
    // There is no scoping, so every call creates a new selector through the module; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(photoSeletorImplModule.providePhotoSelectorImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private PhotoSeletorImplModule photoSeletorImplModule;

    private Builder() {
    }

    public PhotoSelectorImplComponent build() {
      // The module needs constructor arguments, so it cannot be created by default and must be
      // supplied.
      if (photoSeletorImplModule == null) {
        throw new IllegalStateException(PhotoSeletorImplModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhotoSelectorImplComponent(this);
    }

    public Builder photoSeletorImplModule(PhotoSeletorImplModule photoSeletorImplModule) {
      this.photoSeletorImplModule = Preconditions.checkNotNull(photoSeletorImplModule);
      return this;
    }
  }
}
