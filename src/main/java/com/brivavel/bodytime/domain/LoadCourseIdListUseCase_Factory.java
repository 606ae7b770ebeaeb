/*
 * Dagger factory for LoadCourseIdListUseCase, which wraps a CourseRepository. get() resolves the
 * repository from its provider and constructs a new use case on every call; newInstance skips the
 * provider.
 */
package com.brivavel.bodytime.domain;

import com.brivavel.bodytime.data.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class LoadCourseIdListUseCase_Factory implements Factory<LoadCourseIdListUseCase> {
  /**
   * Supplies the course repository at call time.
   */
  private final Provider<CourseRepository> repositoryProvider;

  public LoadCourseIdListUseCase_Factory(Provider<CourseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadCourseIdListUseCase get() {
    // The repository is fetched per call, not once at construction.
    return newInstance(repositoryProvider.get());
  }

  public static LoadCourseIdListUseCase_Factory create(
      Provider<CourseRepository> repositoryProvider) {
    return new LoadCourseIdListUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds directly from a repository the caller already holds.
   */
  public static LoadCourseIdListUseCase newInstance(CourseRepository repository) {
    return new LoadCourseIdListUseCase(repository);
  }
}
